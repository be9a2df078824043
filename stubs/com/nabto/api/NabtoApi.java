package com.nabto.api;

import android.content.Context;

import com.nabto.device.StandInCentral;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in for the Nabto client library (not served by any registry). Its devices are the one
 * central played in memory by {@link StandInCentral}: sessions, RPC calls in the form
 * nabto://&lt;device&gt;/&lt;query&gt;?&lt;parameters&gt; checked against the interface set on the
 * session, local connection keys, LAN discovery and TCP tunnels to ports on this machine.
 */
public class NabtoApi {
    private final Context context;

    public NabtoApi(Context context) {
        this.context = context;
    }

    public NabtoStatus startup() {
        StandInCentral.start(context);
        return NabtoStatus.OK;
    }

    /**
     * The password is ignored and the session always opens, unlike the Nabto client, which opens
     * it with the user's certificate and can fail.
     */
    public Session openSession(String user, String password) {
        return new Session(user);
    }

    public NabtoStatus closeSession(Session session) {
        if (session == null) {
            return NabtoStatus.INVALID_SESSION;
        }
        session.open = false;
        return NabtoStatus.OK;
    }

    /**
     * Sets the RPC interface of the session from its XML: the queries
     * (&lt;query name="..."&gt;) with their request parameters (&lt;parameter name="..."/&gt;).
     */
    public RpcResult rpcSetDefaultInterface(String xml, Session session) {
        if (!valid(session)) {
            return new RpcResult(NabtoStatus.INVALID_SESSION, error(0, "Invalid session"));
        }
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
            Map<String, String[]> queries = new HashMap<>();
            NodeList queryNodes = document.getElementsByTagName("query");
            for (int i = 0; i < queryNodes.getLength(); i++) {
                Element query = (Element) queryNodes.item(i);
                List<String> names = new ArrayList<>();
                NodeList requests = query.getElementsByTagName("request");
                if (requests.getLength() > 0) {
                    NodeList parameters = ((Element) requests.item(0)).getElementsByTagName("parameter");
                    for (int j = 0; j < parameters.getLength(); j++) {
                        names.add(((Element) parameters.item(j)).getAttribute("name"));
                    }
                }
                queries.put(query.getAttribute("name"), names.toArray(new String[0]));
            }
            session.rpcInterface = queries;
            return new RpcResult(NabtoStatus.OK, "{}");
        } catch (Exception e) {
            return new RpcResult(NabtoStatus.FAILED, error(0, "Invalid RPC interface: " + e.getMessage()));
        }
    }

    public RpcResult rpcInvoke(String url, Session session) {
        if (!valid(session)) {
            return new RpcResult(NabtoStatus.INVALID_SESSION, error(0, "Invalid session"));
        }
        if (session.rpcInterface == null) {
            return new RpcResult(NabtoStatus.FAILED, error(0, "No RPC interface set"));
        }
        if (url == null || !url.startsWith("nabto://") || url.indexOf('/', 8) < 0) {
            return new RpcResult(NabtoStatus.FAILED, error(0, "Invalid URL " + url));
        }
        String device = url.substring(8, url.indexOf('/', 8));
        String rest = url.substring(url.indexOf('/', 8) + 1);
        int q = rest.indexOf('?');
        String query = q < 0 ? rest : rest.substring(0, q);
        StandInCentral central = reachable(device);
        if (central == null) {
            return new RpcResult(NabtoStatus.FAILED, error(0, "Device " + device + " unreachable"));
        }
        String[] names = session.rpcInterface.get(query);
        if (names == null) {
            return new RpcResult(NabtoStatus.FAILED, error(0, "Query " + query + " is not in the RPC interface"));
        }
        Map<String, String> given = new HashMap<>();
        if (q >= 0) {
            for (String pair : rest.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    given.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        for (String name : names) {
            if (!given.containsKey(name)) {
                return new RpcResult(NabtoStatus.FAILED, error(0, "Missing parameter " + name));
            }
            params.put(name, given.get(name));
        }
        long refused = central.keyRefusal(query, keyOf(session, device));
        if (refused != 0) {
            return new RpcResult(NabtoStatus.FAILED, error(refused, "Connection refused by " + device));
        }
        return new RpcResult(NabtoStatus.OK, central.answer(query, params));
    }

    /** The devices found on the local network. */
    public Collection<String> getLocalDevices() {
        ArrayList<String> devices = new ArrayList<>();
        StandInCentral central = StandInCentral.get();
        if (central != null && !central.identifier.isEmpty()) {
            devices.add(central.identifier);
        }
        return devices;
    }

    /** Sets the key (and its id) the session connects to a device with; both are 16 bytes. */
    public NabtoStatus setLocalConnectionPsk(String device, byte[] keyId, byte[] key, Session session) {
        if (!valid(session)) {
            return NabtoStatus.INVALID_SESSION;
        }
        if (keyId == null || key == null || keyId.length != 16 || key.length != 16) {
            return NabtoStatus.FAILED;
        }
        synchronized (session.localKeys) {
            session.localKeys.put(device, new byte[][]{keyId.clone(), key.clone()});
        }
        return NabtoStatus.OK;
    }

    /**
     * Opens a tunnel from localPort (0 for any free port) on this machine's loopback to
     * remoteHost:remotePort as the device reaches them.
     */
    public Tunnel tunnelOpenTcp(int localPort, String device, String remoteHost, int remotePort, Session session) {
        if (!valid(session)) {
            return new Tunnel(NabtoStatus.INVALID_SESSION, 0);
        }
        StandInCentral central = reachable(device);
        if (central == null) {
            return new Tunnel(NabtoStatus.FAILED, 0);
        }
        long refused = central.keyRefusal(null, keyOf(session, device));
        if (refused != 0) {
            return new Tunnel(NabtoStatus.FAILED, refused);
        }
        ServerSocket server = null;
        try {
            InetSocketAddress target = central.reach(remoteHost, remotePort);
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), localPort));
            return new Tunnel(server, target);
        } catch (IOException e) {
            if (server != null) {
                try {
                    server.close();
                } catch (IOException ignored) {
                    // not bound
                }
            }
            return new Tunnel(NabtoStatus.FAILED, 0);
        }
    }

    public TunnelInfoResult tunnelInfo(Tunnel tunnel) {
        if (tunnel == null) {
            return new TunnelInfoResult(NabtoStatus.FAILED, 1, NabtoTunnelState.CLOSED, 0, 0);
        }
        return new TunnelInfoResult(tunnel.getStatus(), 1, tunnel.state, tunnel.lastError, tunnel.port());
    }

    public NabtoStatus tunnelClose(Tunnel tunnel) {
        if (tunnel == null) {
            return NabtoStatus.FAILED;
        }
        tunnel.close();
        return NabtoStatus.OK;
    }

    private static boolean valid(Session session) {
        return session != null && session.open;
    }

    private static StandInCentral reachable(String device) {
        StandInCentral central = StandInCentral.get();
        return central != null && central.identifier.equals(device) ? central : null;
    }

    private static byte[][] keyOf(Session session, String device) {
        synchronized (session.localKeys) {
            return session.localKeys.get(device);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    /** The client's JSON for a failed call: the error with its event (0 when the device sent none). */
    private static String error(long event, String header) {
        try {
            return new JSONObject().put("error", new JSONObject().put("event", event).put("header", header)
                    .put("detail", "").put("body", "")).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
