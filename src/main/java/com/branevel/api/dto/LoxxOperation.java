/*
 * Runs one RPC query over a Nabto session and decodes the JSON reply into public result fields for
 * the caller to read after execute returns. The reply is checked in order: error event, response
 * presence, gateway status code, then an embedded body string holding ErrMsg, Status and
 * BlockTime, and finally a token. Status starts as Failed, so any early return or exception leaves
 * Failed unless a later step overwrote it.
 */
package com.branevel.api.dto;

import com.nabto.api.NabtoApi;
import com.nabto.api.NabtoStatus;
import com.nabto.api.RpcResult;
import com.nabto.api.Session;
import com.branevel.api.enums.ErrorKey;
import com.branevel.api.enums.LoxxOperationStatus;
import com.branevel.api.enums.QueryKey;
import com.branevel.api.enums.ResponseKey;
import com.branevel.api.enums.ResultKey;

import java.util.Date;

import org.json.JSONObject;

import logging.ErrorLogger;
import logging.Logger;

/**
 * Only query is fixed; execute does not clear the other fields first, so on a reused instance
 * values from an earlier call stay unless overwritten.
 */
public class LoxxOperation {
    public final String query;
    public NabtoStatus nabtoStatus;
    public LoxxOperationStatus status;
    public String errorMessage;
    public Date blocked;
    public String resultRaw;
    public JSONObject bodyJson;
    public String token;
    public long eventCode;

    public LoxxOperation(String query) {
        this.query = query;
    }

    public void execute(NabtoApi api, Session session) {
        // Set first so the early returns below, such as a reply with no response object, report
        // Failed.
        status = LoxxOperationStatus.Failed;
        try {

            RpcResult result = api.rpcInvoke(query, session);
            nabtoStatus = result.getStatus();
            resultRaw = result.getJson();
            Logger.logInfo(new Object[0]);
            JSONObject json = new JSONObject(resultRaw);
            //1st check the error event
            if (json.has(QueryKey.Error.toString())) {
                JSONObject errorJson = json.getJSONObject(QueryKey.Error.toString());
                // An error object that lacks this event key throws and is caught below as Failed;
                // a differing event code does not stop processing.
                eventCode = errorJson.getLong(ErrorKey.Event.toString());
                if (eventCode == 2000058L) {
                    Logger.logAuthFailure();
                    status = LoxxOperationStatus.Failed;
                    return;
                }
            }
            //2nd check the response structure
            if (!json.has(QueryKey.Response.toString())) return;

            //3rd check the authentication fail reported by received response
            JSONObject responseJson = json.getJSONObject(QueryKey.Response.toString());
            // Matched against each enum code; for example, 4 gives Error401, and a code with no
            // match gives Undefined.
            int statusCode = responseJson.getInt(ResponseKey.Status.toString());

            LoxxOperationStatus found = null;
            for (LoxxOperationStatus candidate : LoxxOperationStatus.values()) {
                if (statusCode == candidate.code) {
                    found = candidate;
                    break;
                }
            }
            status = found != null ? found : LoxxOperationStatus.Undefined;

            if (status == LoxxOperationStatus.Error401) {
                Logger.logUnauthorized(new Object[0]);
                return;
            }
            //4th extract the body
            if (responseJson.has("html_body")) bodyJson = new JSONObject(
                responseJson.getString("html_body")
            );
            else if (responseJson.has("body")) bodyJson = new JSONObject(
                responseJson.getString("body")
            );

            if (bodyJson != null) {
                if (bodyJson.has(ResultKey.ErrorMsg.toString())) {
                    errorMessage = bodyJson.getString(ResultKey.ErrorMsg.toString());
                    String statusMessage = bodyJson.has(ResultKey.Status.toString()) ? bodyJson.getString(ResultKey.Status.toString()) : null;
                    // An ErrMsg with no Status field keeps the gateway status; only a Status other
                    // than SUCCESS forces Failed.
                    if (statusMessage != null && !statusMessage.equals("SUCCESS")) status = LoxxOperationStatus.Failed;
                }
                if (bodyJson.has(ResultKey.BockTime.toString())) {
                    try {
                        // block time is given in seconds from now
                        String block = bodyJson.getString(ResultKey.BockTime.toString());
                        long blockTime = block.isEmpty() ? 0L : Long.parseLong(block);
                        // For example, "30" gives now plus 30000 ms, while an empty string gives
                        // now; a value that is not a number is logged and leaves blocked as it
                        // was.
                        blocked = new Date(blockTime * 1000L + new Date().getTime());
                        Logger.logInfo(new Object[0]);
                    } catch (Exception e) {
                        ErrorLogger.logError();
                    }
                }
            }
            // Read from the response object itself, so a token is taken even when no body was
            // present.
            if (responseJson.has(ResponseKey.Token.toString())) {
                token = responseJson.getString(ResponseKey.Token.toString());
            }
        }
        catch (Exception e) {
            // Fields already set, such as nabtoStatus and resultRaw, keep their values.
            ErrorLogger.logError();
            status = LoxxOperationStatus.Failed;
        }
    }
}
