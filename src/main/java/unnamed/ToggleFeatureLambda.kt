/*
 * Sends a feature request to the controller's feature API, carrying the enabled flag and a type
 * chosen from variant.
 */
package unnamed

import java.lang.invoke.VarHandle

suspend fun ToggleFeatureLambda(controller: AppComponents, enabled: Boolean, variant: Byte) {
    val api = controller.settingsHolder
    // Variant 0 sends request type 3, any other variant sends type 4
    val requestType = if (variant == 0.toByte()) 3.toByte() else 4.toByte()
    api.send(FeatureRequest(requestType).apply {
        this.enabled = enabled
    }.also { VarHandle.storeStoreFence() })
}
