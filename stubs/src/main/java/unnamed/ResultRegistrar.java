// Stands in for the OnContextAvailableListener of androidx.activity.ComponentActivity that restores
// the activity-result registry from the saved state.
package unnamed;

public final class ResultRegistrar implements OnContextAvailableListener {
    public ComponentActivity activity;

    @Override
    public void onContextAvailable(ComponentActivity context) {
        activity.activityResultRegistry.restoreState(
                ((FeatureApi) activity.c()).consumeRestoredStateForKey("android:support:activity-result"));
    }
}
