/*
 * The lazy initializers behind the serializers of the settings file and the navigation routes;
 * the kind byte picks which one: 8 the list of FileDevice entries, 0, 3, 11, 23 and 25 the
 * object serializers of AccountRoute, AddRoute, SettingsRoute, YouRoute and HomeRoute.
 */
package unnamed;

import com.raldevex.tapoctrl.data.settings.FileDevice;
import com.raldevex.tapoctrl.ui.nav.AccountRoute;
import com.raldevex.tapoctrl.ui.nav.AddRoute;
import com.raldevex.tapoctrl.ui.nav.HomeRoute;
import com.raldevex.tapoctrl.ui.nav.SettingsRoute;
import com.raldevex.tapoctrl.ui.nav.YouRoute;

import java.lang.annotation.Annotation;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.functions.Function0;

public class ObjectSerializerFactory implements Function0 {
    public final byte kind;

    public ObjectSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ObjectSerializer("com.raldevex.tapoctrl.ui.nav.AccountRoute", AccountRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.raldevex.tapoctrl.ui.nav.AddRoute", AddRoute.INSTANCE, new Annotation[0]);
            case 8:
                return BuiltinSerializersKt.ListSerializer(FileDevice.$serializer.INSTANCE);
            case 11:
                return new ObjectSerializer("com.raldevex.tapoctrl.ui.nav.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.raldevex.tapoctrl.ui.nav.YouRoute", YouRoute.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer("com.raldevex.tapoctrl.ui.nav.HomeRoute", HomeRoute.INSTANCE, new Annotation[0]);
        }
    }
}
