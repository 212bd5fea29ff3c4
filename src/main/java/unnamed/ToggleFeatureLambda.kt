/*
 * Sends a feature request to the controller's feature API, carrying the enabled flag and a type
 * chosen from variant.
 */
package unnamed

import java.lang.invoke.VarHandle

suspend fun ToggleFeatureLambda(controller: PairedController, enabled: Boolean, variant: Byte) {
    val api = controller.featureApi as FeatureApi
    // Variant 0 sends request type 3, any other variant sends type 4
    val requestType = if (variant == 0.toByte()) 3.toByte() else 4.toByte()
    api.send(FeatureRequest(requestType).apply {
        this.enabled = enabled
    }.also { VarHandle.storeStoreFence() })
}
