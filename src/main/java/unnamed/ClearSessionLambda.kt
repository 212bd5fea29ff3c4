/*
 * Clears the device controller's session for the given account name.
 */
package unnamed

suspend fun ClearSessionLambda(controller: AppComponents, accountName: String) {
    val deviceApi = controller.deviceController as DeviceController
    deviceApi.clearSession(accountName)
}
