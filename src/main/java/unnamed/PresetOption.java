/* One of a camera's saved positions: its id and the name shown for it (the id when it has none). */
package unnamed;

public final class PresetOption extends Preset {
    public String id;
}
