/* A camera preset under the name the preset rows read it by (its name); PresetOption is the one kind. */
package unnamed;

public class Preset {
    public String name;
}
