package com.nabto.api;

/** Stand-in for the result of a Nabto RPC call (the client library is not served). */
public class RpcResult {
    private final NabtoStatus status;
    private final String json;

    public RpcResult(NabtoStatus status, String json) {
        this.status = status;
        this.json = json;
    }

    public NabtoStatus getStatus() {
        return status;
    }

    /** The device's JSON answer, or the client's JSON error when the call failed. */
    public String getJson() {
        return json;
    }
}
