// Stands in for the lazy initializers of androidx.activity.ComponentActivity, by kind: 0 the fully
// drawn reporter, 2 the default view-model factory, 3 the OnBackPressedDispatcher, 4 the default
// creation extras.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
    public final byte kind;
    public ComponentActivity activity;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.fullyDrawnExecutor;
            case 2:
                // Builds models only through a no-argument constructor, unlike ComponentActivity's
                // SavedStateViewModelFactory, which can also pass an Application or
                // SavedStateHandle.
                return (an2) (modelClass, extras) -> {
                    try {
                        return modelClass.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                    }
                };
            case 3:
                return new OnBackPressedDispatcher(activity);
            default:
                bx extras = new bx();
                extras.map.put(new CreationExtrasKey((byte) 23), activity);
                extras.map.put(new CreationExtrasKey((byte) 24), activity);
                if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                    extras.map.put(new CreationExtrasKey((byte) 25), activity.getIntent().getExtras());
                }
                return extras;
        }
    }
}
