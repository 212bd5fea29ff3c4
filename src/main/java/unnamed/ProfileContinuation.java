/*
 * Continuation for DeviceController.fetchProfile: resume keeps the result, sets the sign bit of
 * labelBits and calls fetchProfile again with a null request and itself.
 */
package unnamed;

public final class ProfileContinuation extends CollectorContinuation {
    public RequestParams request;
    public Object result;
    public final ProfileSource repository;
    public int labelBits;

    public ProfileContinuation(ProfileSource authManager, CollectorContinuation continuationImpl) {
        super(continuationImpl);
        this.repository = authManager;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.fetchProfile(null, this);
    }
}
