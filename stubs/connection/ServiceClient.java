package connection;

/**
 * Invented name in the code for Play services' BaseGmsClient as its connection callbacks reach it
 * (the members they use are not public there): requestService asks for the remote service with an
 * account accessor and the arguments (scopes) getServiceArguments gives; failureListener, when set,
 * hears of a failed connection.
 */
public abstract class ServiceClient {
    public FailureListener failureListener;

    public abstract void requestService(Object accountAccessor, Object arguments);

    public abstract Object getServiceArguments();
}
