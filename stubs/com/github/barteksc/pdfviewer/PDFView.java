/*
 * Reads the document synchronously on the calling thread, unlike the library, which decodes in the
 * background and reports failures to an onError listener; here a failed open or parse shows 0
 * pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for android-pdf-viewer's PDFView (not served): a plain view that loads a PDF with
 * PDFBox and shows how many pages it has (no page rendering). fromFile/fromStream (k) give a
 * configurator whose load (a) opens the document.
 */
public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    /** fromStream */
    public Configurator k(InputStream stream) {
        return fromStream(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = pageCount < 0 ? "PDF" : "PDF: " + pageCount + (pageCount == 1 ? " page" : " pages");
        canvas.drawText(text, getPaddingLeft() + paint.getTextSize(), getPaddingTop() + 2 * paint.getTextSize(), paint);
    }

    interface Source {
        InputStream open() throws IOException;
    }

    /** The document to load. */
    public final class Configurator {
        private final Source source;

        Configurator(Source source) {
            this.source = source;
        }

        public void load() {
            try (InputStream in = source.open(); PDDocument document = PDDocument.load(in)) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                pageCount = 0;
            }
            invalidate();
        }

        /** load */
        public void a() {
            load();
        }
    }
}
