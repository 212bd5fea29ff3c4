package unnamed;

/**
 * The handshake share forms, in the order SecureApiClient switches on: V2 (32 bytes, proofs over
 * both nonces and the share) then V1 (16 bytes, proofs over one nonce and the share).
 */
public enum ShareVersion {
    V2,
    V1
}
