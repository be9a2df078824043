package com.nabto.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a Nabto TCP tunnel (the client library is not served): it listens on a loopback
 * port of this machine and pipes every connection made to it to the address the device reaches,
 * which is on this machine too.
 */
public class Tunnel {
    private final NabtoStatus status;
    final long lastError;
    volatile NabtoTunnelState state;
    private final ServerSocket server;
    private final InetSocketAddress target;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private final Thread acceptor;

    /** A tunnel that did not open. */
    Tunnel(NabtoStatus status, long lastError) {
        this.status = status;
        this.lastError = lastError;
        this.state = NabtoTunnelState.CLOSED;
        this.server = null;
        this.target = null;
        this.acceptor = null;
    }

    /** An open tunnel from the bound server socket to target. */
    Tunnel(ServerSocket server, InetSocketAddress target) {
        this.status = NabtoStatus.OK;
        this.lastError = 0;
        this.state = NabtoTunnelState.LOCAL;
        this.server = server;
        this.target = target;
        acceptor = new Thread(this::accept, "tunnel-" + port());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public NabtoStatus getStatus() {
        return status;
    }

    int port() {
        return server == null ? 0 : server.getLocalPort();
    }

    void close() {
        state = NabtoTunnelState.CLOSED;
        closeQuietly(server);
        // The port still takes connections until the thread blocked in accept() has left it.
        if (acceptor != null) {
            try {
                acceptor.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (Socket socket : sockets) {
            closeQuietly(socket);
        }
        sockets.clear();
    }

    private void accept() {
        while (!server.isClosed()) {
            Socket client;
            try {
                client = server.accept();
            } catch (IOException e) {
                return;
            }
            Socket remote = new Socket();
            try {
                remote.connect(target, 5000);
            } catch (IOException e) {
                // The device could not reach the target: the connection is dropped.
                closeQuietly(client);
                closeQuietly(remote);
                continue;
            }
            sockets.add(client);
            sockets.add(remote);
            pipe(client, remote);
            pipe(remote, client);
        }
    }

    private void pipe(Socket from, Socket to) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (IOException e) {
                // one side closed
            } finally {
                closeQuietly(from);
                closeQuietly(to);
                sockets.remove(from);
                sockets.remove(to);
            }
        }, "tunnel-pipe-" + port());
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // already closed
        }
    }

    @Override
    public String toString() {
        return "Tunnel(port " + port() + " -> " + target + ", " + state + ")";
    }
}
