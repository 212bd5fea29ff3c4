/*
 * Saves the account on the IO dispatcher, then clears the saving flag. On success it empties the
 * input fields, reloads the device controller, launches a feature toggle and notifies the
 * listener; on failure it only shows a toast.
 */
package unnamed

import android.content.Context
import com.raldevex.tapoctrl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveAccountLambda(
    controller: AppComponents,
    context: Context,
    listener: SaveListener,
    username: String,
    password: String,
    keepSignedIn: Boolean,
    savingState: MutableState,
    usernameState: MutableState,
    passwordState: MutableState
) {
    val isSuccess = withContext(Dispatchers.IO) { AccountWriter.save(controller.accountKeyStore, username, password, keepSignedIn) }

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
