package legal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the server of the legal documents, on loopback: it answers GET for any path ending
 * in .pdf with a one-page PDF (made with PDFBox) whose text names the file asked for, and 404 for
 * anything else. The app finds it through the string resources legal_terms_url and
 * legal_privacy_url. The port comes from the system property standin.legal.port (0 or unset: any
 * free port), or is given to start(port).
 */
public final class StandInLegalServer implements Closeable {

    private final HttpServer server;
    private final ExecutorService executor;

    private StandInLegalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-legal");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port of standin.legal.port. */
    public static StandInLegalServer start() throws IOException {
        return start(Integer.getInteger("standin.legal.port", 0));
    }

    /** Starts the server on the given port (0: any free port). */
    public static StandInLegalServer start(int port) throws IOException {
        return new StandInLegalServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod()) || !path.endsWith(".pdf")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] pdf = makePdf(path.substring(path.lastIndexOf('/') + 1));
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pdf);
            }
        } finally {
            exchange.close();
        }
    }

    /** A one-page PDF with the document's name as its text. */
    static byte[] makePdf(String name) throws IOException {
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(72, 720);
                content.showText(name);
                content.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }
}
