package unnamed;

/** AesParams' companion; it holds nothing. */
public final class AesParamsCompanion {
}
