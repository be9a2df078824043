package com.bravenex.branevel.fragment.logs.export.pdf;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.lifecycle.d0_2;

import b5.j_2;

import com.bravenex.branevel.R;
import com.tom_roush.harmony.awt.geom.AffineTransform;
import com.tom_roush.pdfbox.pdmodel.font.g_2;
import com.branevel.api.models.LoxxLogType;

import ea.s;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import kc.i_2;

import p6.l0_2;

/**
 * Builds the log export PDF. document must be assigned before buildPage is first called; buildPage
 * never creates it.
 */
public final class PdfReportGenerator {

   public final List logs;
   public final Context context;
   public final LoxxLogType filter;
   public final String headerImageAsset;
   public final int margin;
   public final ia.b_2 pageSize;
   public final float leftMargin;
   public final float rightMargin;
   public final float titleOffset;
   public final float footerOffset;
   public final int headerOffset;
   public final float firstColumnX;
   public final float secondColumnX;
   public final float thirdColumnX;
   public final float fourthColumnX;
   public final float fifthColumnX;
   public final float altFirstColumnX;
   public final float altSecondColumnX;
   public final float altThirdColumnX;
   public final float altFourthColumnX;
   public final int lineHeight;
   public final float footerFontSize;
   public final float titleFontSize;
   public final float headerFontSize;
   public final float bodyFontSize;
   public final float lineSpacingFactor;
   public final g_2 titleFont;
   public final g_2 boldFont;
   public final g_2 regularFont;
   public final float lineWidth;
   public final d0_2 applicationContextHolder;
   public float cursorX;
   public float cursorY;
   public ha.a_2 document;
   public Bitmap headerBitmap;

   public PdfReportGenerator(List list, Application context, LoxxLogType loxxLogType) {

      j_2.m(list, "logs");
      j_2.m(context, "context");
      j_2.m(loxxLogType, "filter");

      this.logs = list;
      this.context = context;
      this.filter = loxxLogType;

      this.headerImageAsset = "pdfheader.png";
      this.margin = 30;
      this.pageSize = ia.b_2.v;
      this.leftMargin = 40f;
      this.rightMargin = 40f;
      this.titleOffset = 44f;
      this.footerOffset = 30f;
      this.headerOffset = 130;
      this.firstColumnX = this.leftMargin;
      // Column x positions: 40, 150, 310, 410 and 495.
      this.secondColumnX = this.firstColumnX + 110;
      this.thirdColumnX = this.secondColumnX + 160;
      this.fourthColumnX = this.thirdColumnX + 100;
      this.fifthColumnX = this.fourthColumnX + 85;

      this.altFirstColumnX = this.leftMargin;
      // Columns for the four-column layout: 40, 160, 330 and 455.
      this.altSecondColumnX = this.altFirstColumnX + 120;
      this.altThirdColumnX = this.altSecondColumnX + 170;
      this.altFourthColumnX = this.altThirdColumnX + 125;

      this.lineHeight = 22;
      this.footerFontSize = 7f;
      this.titleFontSize = 18f;
      this.headerFontSize = 8f;
      this.bodyFontSize = 10f;
      this.lineSpacingFactor = 1.2f;
      this.titleFont = g_2.C;
      this.boldFont = g_2.B;
      this.regularFont = g_2.C;
      this.lineWidth = 1f;
      this.applicationContextHolder = new d0_2(context);
   }

   /**
    * PDF BT resets the text position to the origin, so the tracked cursor is reset to match. A
    * second call before the text block is closed throws.
    */
   public final void beginText2(ha.a_2 writer) throws IOException {
      this.cursorX = 0.0f;
      this.cursorY = 0.0f;
      if (writer.v) {
         throw new IllegalStateException("Error: Nested beginText() calls are not allowed.");
      }
      writer.W("BT");
      writer.v = true;
   }

   /**
    * Adds one page with the header image, title, footer, column labels and a rule under them.
    * leftAligned true gives five columns (part, zone); false gives four (wlx).
    */
   public final ha.a_2 buildPage(boolean leftAligned) {
      try {
         ia.b_2 pageFormat = ia.b_2.v;
         ha.b_2 pageContentStream = new ha.b_2(pageFormat);
         ha.a_2 document = this.document;
         l0_2 alphaMask = null;
         if (document == null) {
            j_2.R("document");
            throw null;
         }
         // Create the page tree lazily before the new page is attached to it
         if (document.x == null) {
            // Reuses the existing pages dictionary if one is present, otherwise starts a new page
            // tree.
            ea.b_2 pagesEntry = ((ea.d_2) document.w).x.T(ea.g_2.B0);
            if (pagesEntry instanceof ea.c_2) {
               ea.c_2 pagesDictionary = (ea.c_2) pagesEntry;
               document.x = new i_2(document, pagesDictionary, 25);
            } else {
               document.x = new i_2(document);
            }
         }
         ea.c_2 root = (ea.c_2) ((ea.c_2) ((i_2) document.x).v).T(ea.g_2.x0);
         if (root == null) {
            throw new IllegalArgumentException("root cannot be null");
         }
         ea.g_2 parentKey = ea.g_2.y0;
         ea.c_2 node = pageContentStream.s;
         node.p0(parentKey, root);
         ((ea.a_2) root.T(ea.g_2.p0)).T(node);
         // Increment the counter entry of every ancestor node
         do {
            // Each ancestor is found by the first parent key, or the fallback key if that is
            // absent.
            ea.g_2 parentName = ea.g_2.y0;
            ea.g_2 fallbackKey = ea.g_2.v0;
            ea.b_2 parent = node.T(parentName);
            if (parent == null && fallbackKey != null) {
               parent = node.T(fallbackKey);
            }
            node = (ea.c_2) parent;
            if (node != null) {
               ea.g_2 countKey = ea.g_2.P;
               ea.b_2 count = node.T(countKey);
               // A missing or non-numeric count is written as 0.
               node.o0(countKey, (count instanceof ea.i_2 ? ((ea.i_2) count).Y() : -1) + 1);
            }
         } while (node != null);

         ha.a_2 pageDocument = this.document;
         if (pageDocument == null) {
            j_2.R("document");
            throw null;
         }
         ha.a_2 contentStream = new ha.a_2(pageDocument, pageContentStream);
         Context context = this.context;
         AssetManager assets = context.getAssets();
         Bitmap bitmap = this.headerBitmap;
         // The header image is decoded only for the first page and reused for every later one.
         if (bitmap == null) {
            bitmap = BitmapFactory.decodeStream(assets.open(this.headerImageAsset));
         }
         this.headerBitmap = bitmap;
         ia.b_2 pageSize = this.pageSize;
         ea.a_2 bounds = pageSize.s;
         float drawWidth = ((ea.i_2) bounds.Y(2)).T() - ((ea.i_2) bounds.Y(0)).T();
         float drawHeight = bitmap.getHeight();
         ea.a_2 pageBounds = pageSize.s;
         // Scaled height keeps the image's aspect ratio at full page width. For example, a
         // 1190x260 bitmap on a page 595 wide draws 130 high.
         float drawHeight2 = (((ea.i_2) pageBounds.Y(2)).T() - ((ea.i_2) pageBounds.Y(0)).T()) / bitmap.getWidth() * drawHeight;
         ha.a_2 imageDocument = this.document;
         if (imageDocument == null) {
            j_2.R("document");
            throw null;
         }

         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // JPEG has no alpha channel, so transparency is carried by a separate grey mask below.
         bitmap.compress(Bitmap.CompressFormat.JPEG, (int) 75.0f, stream);
         byte[] byteArray = stream.toByteArray();
         ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
         ea.g_2 jpegFilter = ea.g_2.R;
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         la.b_2 colorSpace = la.b_2.v;
         l0_2 imageXObject = new l0_2(imageDocument, byteArrayInputStream, jpegFilter, width, height, colorSpace);
         if (bitmap.hasAlpha()) {
            if (bitmap.hasAlpha()) {
               // Alpha channel as a separate grey mask image
               int pixelCount = bitmap.getHeight() * bitmap.getWidth();
               int[] pixels = new int[pixelCount];
               bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
               ByteArrayOutputStream alphaStream = new ByteArrayOutputStream();
               // One byte per pixel in row order; a 1000x200 bitmap gives 200000 bytes.
               for (int index = 0; index < pixelCount; index++) {
                  alphaStream.write(Color.alpha(pixels[index]));
               }
               byte[] alphaBytes = alphaStream.toByteArray();
               int maskWidth = bitmap.getWidth();
               int maskHeight = bitmap.getHeight();
               la.a_2 colorSpaceGray = la.a_2.v;
               ByteArrayOutputStream encodedStream = new ByteArrayOutputStream();
               fa.e_2 filterFactory = fa.e_2.b;
               ea.g_2 maskFilter = ea.g_2.c0;
               fa.d_2 alphaFilter = filterFactory.a(maskFilter);
               ByteArrayInputStream alphaInput = new ByteArrayInputStream(alphaBytes);
               ea.c_2 parameters = new ea.c_2();
               alphaFilter.a(alphaInput, encodedStream, new s(parameters));
               byte[] encodedBytes = encodedStream.toByteArray();
               ByteArrayInputStream encodedInput = new ByteArrayInputStream(encodedBytes);
               alphaMask = new l0_2(imageDocument, encodedInput, maskFilter, maskWidth, maskHeight, colorSpaceGray);
            }
            imageXObject.w().q0(ea.g_2.G0, alphaMask);
         }

         // Puts the image's top edge on the top edge of the page.
         float drawY = pageSize.a() - drawHeight2;

         // The image must be drawn before any text block is opened, which is why the text starts
         // only after this step.
         if (contentStream.v) {
            throw new IllegalStateException("Error: drawImage is not allowed within a text block.");
         }

         contentStream.k();

         // An image is painted into a unit square, so scaling by width and height and moving up by
         // drawY fills the top band of the page.
         AffineTransform transform = new AffineTransform(drawWidth, 0.0f, 0.0f, drawHeight2, 0.0f, drawY);

         ma.b_2 matrix = new ma.b_2(transform);
         float[] values = matrix.s;
         float m0 = values[0];
         float m1 = values[1];
         float m3 = values[3];
         float m4 = values[4];
         float m6 = values[6];
         float m7 = values[7];

         AffineTransform transform2 = new AffineTransform(m0, m1, m3, m4, m6, m7);

         double[] dArr = {transform2.s, transform2.v, transform2.w, transform2.x, transform2.y, transform2.z};
         // The six cm operands are written in order a, b, c, d, e, f.
         for (int i = 0; i < 6; i++) {
            contentStream.T((float) dArr[i]);
         }

         contentStream.W("cm");

         ud.e_2 resources = (ud.e_2) contentStream.y_3;
         resources.getClass();
         resources.b(ea.g_2.P0, "Im", imageXObject).Y((OutputStream) contentStream.x);

         ((OutputStream) contentStream.x).write(32);
         // Byte 32 above is the space that separates the image name from the Do operator.
         contentStream.W("Do");
         contentStream.i();

         beginText2(contentStream);

         contentStream.t(255, 255, 255);
         contentStream.x(255, 255, 255);
         contentStream.l(this.titleFont, this.titleFontSize);

         // The title lines sit over the header image, measured down from the top of the page.
         moveCursor(contentStream, this.leftMargin, pageSize.a() - this.titleOffset);
         String titleMain = context.getString(R.string.pdf_title_main);
         contentStream.y(titleMain);

         // Second title line is 18 × 1.2 = 21.6 below the first.
         moveCursor(contentStream, this.leftMargin, pageSize.a() - this.titleOffset - this.titleFontSize * this.lineSpacingFactor);

         String titleText = context.getString(R.string.pdf_title);
         contentStream.y(titleText);

         contentStream.t(153, 153, 153);
         contentStream.x(153, 153, 153);
         contentStream.l(this.titleFont, this.footerFontSize);

         // PDF y grows upward, so the footer sits 30 above the bottom edge.
         moveCursor(contentStream, this.leftMargin, this.footerOffset);

         String copyright = context.getString(R.string.pdf_footer_copyright);
         contentStream.y(copyright);

         contentStream.t(153, 153, 153);
         contentStream.x(153, 153, 153);

         // Column labels go 130 below the top of the page.
         float headerY = pageSize.a() - this.headerOffset;
         float drawX;
         if (leftAligned) {
            contentStream.l(this.boldFont, this.headerFontSize);

            drawX = this.firstColumnX;

            moveCursor(contentStream, drawX, headerY);

            String pdfDate = context.getString(R.string.pdf_header_datetime);
            contentStream.y(pdfDate);

            contentStream.l(this.regularFont, this.headerFontSize);
            drawX = this.secondColumnX;
            moveCursor(contentStream, drawX, headerY);

            String pdfEvent = context.getString(R.string.pdf_header_event);
            contentStream.y(pdfEvent);

            contentStream.l(this.boldFont, this.headerFontSize);

            drawX = this.thirdColumnX;
            moveCursor(contentStream, drawX, headerY);
            // Record logs list a camera in this column instead of a user.
            if (this.filter == LoxxLogType.Record) {
               String camera = context.getString(R.string.pdf_header_camera);
               contentStream.y(camera);
            } else {
               String user = context.getString(R.string.pdf_header_user);
               contentStream.y(user);
            }
            drawX = this.fourthColumnX;
            moveCursor(contentStream, drawX, headerY);
            String headerPart = context.getString(R.string.pdf_header_part);
            contentStream.y(headerPart);

            drawX = this.fifthColumnX;
            moveCursor(contentStream, drawX, headerY);
            String headerZone = context.getString(R.string.pdf_header_zone);
            contentStream.y(headerZone);
         } else {
            contentStream.l(this.boldFont, this.headerFontSize);
            drawX = this.altFirstColumnX;
            moveCursor(contentStream, drawX, headerY);
            String pdfDate = context.getString(R.string.pdf_header_datetime);
            contentStream.y(pdfDate);

            contentStream.l(this.regularFont, this.headerFontSize);
            drawX = this.altSecondColumnX;
            moveCursor(contentStream, drawX, headerY);

            String pdfEvent = context.getString(R.string.pdf_header_event);
            contentStream.y(pdfEvent);

            contentStream.l(this.boldFont, this.headerFontSize);

            drawX = this.altThirdColumnX;
            moveCursor(contentStream, drawX, headerY);
            if (this.filter == LoxxLogType.Record) {
               String camera = context.getString(R.string.pdf_header_camera);
               contentStream.y(camera);
            } else {
               String user = context.getString(R.string.pdf_header_user);
               contentStream.y(user);
            }
            drawX = this.altFourthColumnX;
            moveCursor(contentStream, drawX, headerY);
            String headerWlx = context.getString(R.string.pdf_header_wlx);
            contentStream.y(headerWlx);
         }
         contentStream.a();

         contentStream.t(204, 204, 204);
         contentStream.x(204, 204, 204);
         contentStream.p(this.lineWidth);

         int lineHeight = this.lineHeight;
         // The rule runs (int)(22 × 0.3) = 6 below the label baseline.
         contentStream.g(this.leftMargin, headerY - (int) (lineHeight * 0.3));
         // Ends at page width minus the right margin.
         contentStream.e(((ea.i_2) pageBounds.Y(2)).T() - ((ea.i_2) pageBounds.Y(0)).T() - this.rightMargin, headerY - (int) (lineHeight * 0.3));

         contentStream.B();

         return contentStream;
      } catch (Throwable throwable) {
         // Rethrows unchanged, so an IOException from the asset or stream leaves this method
         // without being wrapped.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Td moves relative to the current text position, so the offset is taken from the tracked
    * cursor. That turns x and y into absolute page positions.
    */
   public final void moveCursor(ha.a_2 writerStream, float x, float y) throws IOException {
      float xOffs = x - this.cursorX;
      float yOffs = y - this.cursorY;
      if (!writerStream.v) {
         throw new IllegalStateException(
               "Error: must call beginText() before newLineAtOffset()");
      }
      writerStream.T(xOffs);
      writerStream.T(yOffs);
      writerStream.W("Td");
      // Keeps the cursor in step with the stream. Writing to the stream without calling this would
      // make every later offset wrong.
      this.cursorX += xOffs;
      this.cursorY += yOffs;

      yd.a_2 logger = yd.b_2.a;
      Object[] args = new Object[0];
      logger.getClass();
      yd.a_2.h(args);
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked, so this line always throws and the declared return value is never
      // produced.
      throw (T) thrown;
   }
}
