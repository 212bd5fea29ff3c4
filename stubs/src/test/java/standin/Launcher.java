// The start command's main(): Robolectric builds its sandbox (the phone) only inside its JUnit
// runner, so this runs StartApp through JUnitCore and exits 0 when it ends without a failure.
package standin;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
