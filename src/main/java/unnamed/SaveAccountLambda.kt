/*
 * Saves the account on the IO dispatcher, then clears the saving flag. On success it empties the
 * input fields, reloads the device controller, launches a feature toggle and notifies the
 * listener; on failure it only shows a toast.
 */
package unnamed

import android.content.Context
import com.raldevex.tapoctrl.R

suspend fun SaveAccountLambda(
    controller: PairedController,
    context: Context,
    listener: SaveListener,
    username: String,
    password: String,
    keepSignedIn: Boolean,
    savingState: StateHolder,
    usernameState: StateHolder,
    passwordState: StateHolder
) {
    val isSuccess = CoroutineUtils.withContext(AppDispatchers.io, SaveRequest(controller, username, password, keepSignedIn, null)) as Boolean

    // The flag is cleared for both outcomes, before the result is checked.
    savingState.setValue(false)

    if (isSuccess) {
        usernameState.setValue("")
        passwordState.setValue("")
        (controller.deviceController as DeviceController).reload()

        CoroutineUtils.launch(controller.scope as CoroutineScopeHolder, null, ToggleFeatureLambdaHelper(controller, null, 0.toByte()), 3)

        val successMessage = context.getString(R.string.account_saved_toast)
        UiUtils.showToast(context, successMessage)
        listener.onSaved()
    } else {
        val failMessage = context.getString(R.string.account_save_failed)
        UiUtils.showToast(context, failMessage)
    }
}
