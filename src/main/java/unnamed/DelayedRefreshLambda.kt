/*
 * Two suspending steps: one resumes the owner's callback with the waited time after a delay, and
 * the other sends the source's current text and range to its handler.
 */
package unnamed

suspend fun DelayedRefreshLambda(owner: RefreshState, delayMillis: Long) {
    // The two waits add up to delayMillis. When the callback is null, nothing is resumed.
    DelayUtils.delay(delayMillis - 8)
    DelayUtils.delay(8)

    owner.callback?.resumeWith(
        ResultUtils.wrap(Success(delayMillis))
    )
}

suspend fun ApplySelectionLambda(source: TextSource, offset: PackedValue) {
    source.awaitReady()

    val current = source.currentText() ?: return
    val text = current.first
    val range = current.second.packed
    val handler = source.handler ?: return

    // Only hand the text over when there is text and the range is not empty
    if (text.length != 0 && !PackedRange.isEmpty(range)) {
        val action = ActionBlock(range, null, handler, text)
        CoroutineUtils.withContext(handler.dispatcher, DispatchBlock(handler, action, null, 4.toByte()))
    }
}
