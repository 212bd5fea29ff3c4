/*
 * A camera preset row: moves camera [key] to the preset through the controller
 * (motorMoveToPreset {preset: {goto_preset: {id}}}), in the screen's scope; an error shows as a toast.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import kotlinx.coroutines.CoroutineScope

class PresetClickLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Any?> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var controller: AppComponents? = null
    /** The camera's device id. */
    @JvmField var key: String? = null
    @JvmField var preset: Preset? = null
    @JvmField var context: Context? = null

    override fun invoke(): Any {
        val deviceController = controller!!.deviceController
        val id = key!!
        val presetId = (preset as PresetOption).id
        val context = context
        val params = buildJsonObject {
            putJsonObject("preset") {
                putJsonObject("goto_preset") { put("id", presetId) }
            }
        }
        scope!!.launch {
            val error = deviceController.sendCameraRequest(id, "motorMoveToPreset", params)
            if (error != null && context != null) UiUtils.showToast(context, UiUtils.errorMessage(context, error))
        }
        return Unit
    }
}
