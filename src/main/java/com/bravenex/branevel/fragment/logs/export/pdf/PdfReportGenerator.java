/*
 * Lays out A4 report pages for exported logs with PDFBox. buildPage appends a page to the document
 * and draws a scaled header image, white title lines, a grey footer and a row of column headings,
 * then rules a line beneath them and returns the still-open content stream. Text is placed through
 * moveCursor, which turns absolute page positions into the relative offsets PDF text needs by
 * tracking cursorX and cursorY. The document field must be set before buildPage runs, and the
 * header bitmap is decoded once and reused for later pages.
 */
package com.bravenex.branevel.fragment.logs.export.pdf;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;
import com.branevel.api.models.LoxxLogType;

import java.awt.geom.AffineTransform;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.filter.Filter;
import org.apache.pdfbox.filter.FilterFactory;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;

public final class PdfReportGenerator {

   public final List logs;
   public final Context context;
   public final LoxxLogType filter;
   public final String headerImageAsset;
   public final int margin;
   /**
    * A4 measures about 595.28 by 841.89 points, and every vertical position here is measured
    * upward from its bottom edge.
    */
   public final PDRectangle pageSize;
   public final float leftMargin;
   public final float rightMargin;
   public final float titleOffset;
   public final float footerOffset;
   /**
    * The headings sit 130 points below the top edge: 841.89 - 130 = 711.89 on A4.
    */
   public final int headerOffset;
   /**
    * Five-column positions at 40, 150, 310, 410 and 495 points, each built by adding a fixed width
    * to the column before it.
    */
   public final float firstColumnX;
   public final float secondColumnX;
   public final float thirdColumnX;
   public final float fourthColumnX;
   public final float fifthColumnX;
   /**
    * Four-column positions at 40, 160, 330 and 455 points, used when buildPage is given false.
    */
   public final float altFirstColumnX;
   public final float altSecondColumnX;
   public final float altThirdColumnX;
   public final float altFourthColumnX;
   /**
    * Row height in points; in buildPage it only decides how far the heading rule sits below the
    * headings.
    */
   public final int lineHeight;
   public final float footerFontSize;
   public final float titleFontSize;
   public final float headerFontSize;
   public final float bodyFontSize;
   /**
    * Multiplier on font size for the gap between the two title lines: 18 * 1.2 = 21.6 points.
    */
   public final float lineSpacingFactor;
   public final PDType1Font titleFont;
   public final PDType1Font boldFont;
   public final PDType1Font regularFont;
   public final float lineWidth;
   public final d0_2 applicationContextHolder;
   /**
    * Text position relative to the current text block's origin; beginText2 sets it to zero and
    * moveCursor keeps it in step with each offset sent to the stream.
    */
   public float cursorX;
   public float cursorY;
   public PDDocument document;
   public Bitmap headerBitmap;

   public PdfReportGenerator(List list, Application context, LoxxLogType loxxLogType) {

      Intrinsics.checkNotNullParameter(list, "logs");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(loxxLogType, "filter");

      this.logs = list;
      this.context = context;
      this.filter = loxxLogType;

      this.headerImageAsset = "pdfheader.png";
      this.margin = 30;
      this.pageSize = PDRectangle.A4;
      this.leftMargin = 40f;
      this.rightMargin = 40f;
      this.titleOffset = 44f;
      this.footerOffset = 30f;
      this.headerOffset = 130;
      this.firstColumnX = this.leftMargin;
      this.secondColumnX = this.firstColumnX + 110;
      this.thirdColumnX = this.secondColumnX + 160;
      this.fourthColumnX = this.thirdColumnX + 100;
      this.fifthColumnX = this.fourthColumnX + 85;

      this.altFirstColumnX = this.leftMargin;
      this.altSecondColumnX = this.altFirstColumnX + 120;
      this.altThirdColumnX = this.altSecondColumnX + 170;
      this.altFourthColumnX = this.altThirdColumnX + 125;

      this.lineHeight = 22;
      this.footerFontSize = 7f;
      this.titleFontSize = 18f;
      this.headerFontSize = 8f;
      this.bodyFontSize = 10f;
      this.lineSpacingFactor = 1.2f;
      this.titleFont = PDType1Font.HELVETICA;
      this.boldFont = PDType1Font.HELVETICA_BOLD;
      this.regularFont = PDType1Font.HELVETICA;
      this.lineWidth = 1f;
      this.applicationContextHolder = new d0_2(context);
   }

   /**
    * Opens a text block and zeroes the tracked cursor, because PDF resets the text position to the
    * origin at each beginText; call it before the first moveCursor of a block.
    */
   public final void beginText2(PDPageContentStream writer) throws IOException {
      this.cursorX = 0.0f;
      this.cursorY = 0.0f;
      writer.beginText();
   }

   /**
    * Adds a new A4 page and draws its header, title, footer and column headings; true selects the
    * five-column layout and false the four-column one. Any exception, checked or not, propagates
    * unchanged through sneakyThrow.
    */
   public final PDPageContentStream buildPage(boolean leftAligned) {
      try {
         PDRectangle pageFormat = PDRectangle.A4;
         PDPage pageContentStream = new PDPage(pageFormat);
         PDDocument document = this.document;
         PDImageXObject alphaMask = null;
         // The Kotlin lateinit check throws before any page is added if document was never set.
         if (document == null) {
            Intrinsics.throwUninitializedPropertyAccessException("document");
            throw null;
         }
         // The page goes at the end of the document's page tree.
         document.addPage(pageContentStream);

         PDDocument pageDocument = this.document;
         if (pageDocument == null) {
            Intrinsics.throwUninitializedPropertyAccessException("document");
            throw null;
         }
         // Opens a content stream on the new page; it stays open when returned, so its receiver
         // must close it before the document is saved.
         PDPageContentStream contentStream = new PDPageContentStream(pageDocument, pageContentStream);
         Context context = this.context;
         AssetManager assets = context.getAssets();
         Bitmap bitmap = this.headerBitmap;
         // The header image is decoded from assets only on the first call, and try-with-resources
         // closes the asset stream even if decoding fails.
         if (bitmap == null) {
            try (InputStream headerStream = assets.open(this.headerImageAsset)) {
               bitmap = BitmapFactory.decodeStream(headerStream);
            }
         }
         this.headerBitmap = bitmap;
         PDRectangle pageSize = this.pageSize;
         COSArray bounds = pageSize.getCOSArray();
         // Page width taken from the rectangle's corner array: upper-right x minus lower-left x.
         float drawWidth = ((COSNumber) bounds.get(2)).floatValue() - ((COSNumber) bounds.get(0)).floatValue();
         float drawHeight = bitmap.getHeight();
         COSArray pageBounds = pageSize.getCOSArray();
         // Scales the image height to keep the bitmap's aspect ratio at full page width; for
         // example a 1200 by 300 bitmap gives 595.28 / 1200 * 300 ≈ 148.8 points.
         float drawHeight2 = (((COSNumber) pageBounds.get(2)).floatValue() - ((COSNumber) pageBounds.get(0)).floatValue()) / bitmap.getWidth() * drawHeight;
         PDDocument imageDocument = this.document;
         if (imageDocument == null) {
            Intrinsics.throwUninitializedPropertyAccessException("document");
            throw null;
         }

         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // The header is re-encoded as JPEG at quality 75 and embedded with DCTDecode so viewers
         // decode it directly; JPEG drops the alpha channel, which is why a separate mask is built
         // below.
         bitmap.compress(Bitmap.CompressFormat.JPEG, (int) 75.0f, stream);
         byte[] byteArray = stream.toByteArray();
         ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
         COSName jpegFilter = COSName.DCT_DECODE;
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         PDDeviceRGB colorSpace = PDDeviceRGB.INSTANCE;
         PDImageXObject imageXObject = new PDImageXObject(imageDocument, byteArrayInputStream, jpegFilter, width, height, 8, colorSpace);
         if (bitmap.hasAlpha()) {
            if (bitmap.hasAlpha()) {
               // Alpha channel as a separate grey mask image
               int pixelCount = bitmap.getHeight() * bitmap.getWidth();
               int[] pixels = new int[pixelCount];
               bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
               ByteArrayOutputStream alphaStream = new ByteArrayOutputStream();
               // Keeps only the alpha byte of each pixel, giving one 8-bit grey sample per pixel
               // in the same row order as the JPEG.
               for (int index = 0; index < pixelCount; index++) {
                  alphaStream.write(Color.alpha(pixels[index]));
               }
               byte[] alphaBytes = alphaStream.toByteArray();
               int maskWidth = bitmap.getWidth();
               int maskHeight = bitmap.getHeight();
               PDDeviceGray colorSpaceGray = PDDeviceGray.INSTANCE;
               ByteArrayOutputStream encodedStream = new ByteArrayOutputStream();
               FilterFactory filterFactory = FilterFactory.INSTANCE;
               COSName maskFilter = COSName.FLATE_DECODE;
               Filter alphaFilter = filterFactory.getFilter(maskFilter);
               ByteArrayInputStream alphaInput = new ByteArrayInputStream(alphaBytes);
               COSDictionary parameters = new COSDictionary();
               // Flate-compresses the raw alpha bytes, because the mask image is declared with
               // FlateDecode and readers will inflate it.
               alphaFilter.encode(alphaInput, encodedStream, parameters, 0);
               byte[] encodedBytes = encodedStream.toByteArray();
               ByteArrayInputStream encodedInput = new ByteArrayInputStream(encodedBytes);
               alphaMask = new PDImageXObject(imageDocument, encodedInput, maskFilter, maskWidth, maskHeight, 8, colorSpaceGray);
            }
            imageXObject.getCOSObject().setItem(COSName.SMASK, alphaMask);
         }

         // Bottom edge of the header band: page height minus the scaled image height, so the image
         // touches the top edge.
         float drawY = pageSize.getHeight() - drawHeight2;

         // The image must be drawn before any text block is opened, which is why the text starts
         // only after this step. An image is painted into a unit square, so scaling by width and
         // height and moving up by drawY fills the top band of the page.
         AffineTransform transform = new AffineTransform(drawWidth, 0.0f, 0.0f, drawHeight2, 0.0f, drawY);
         contentStream.drawImage(imageXObject, new Matrix(transform));

         // Opening the text block here zeroes the cursor, so the first moveCursor offset equals an
         // absolute page position.
         beginText2(contentStream);

         contentStream.setStrokingColor(255, 255, 255);
         contentStream.setNonStrokingColor(255, 255, 255);
         contentStream.setFont(this.titleFont, this.titleFontSize);

         // The first title baseline is 44 points below the top edge: 841.89 - 44 = 797.89 on A4.
         moveCursor(contentStream, this.leftMargin, pageSize.getHeight() - this.titleOffset);
         String titleMain = context.getString(R.string.pdf_title_main);
         contentStream.showText(titleMain);

         // The second title line is one line spacing lower: 797.89 - 18 * 1.2 = 776.29.
         moveCursor(contentStream, this.leftMargin, pageSize.getHeight() - this.titleOffset - this.titleFontSize * this.lineSpacingFactor);

         String titleText = context.getString(R.string.pdf_title);
         contentStream.showText(titleText);

         contentStream.setStrokingColor(153, 153, 153);
         contentStream.setNonStrokingColor(153, 153, 153);
         contentStream.setFont(this.titleFont, this.footerFontSize);

         moveCursor(contentStream, this.leftMargin, this.footerOffset);

         String copyright = context.getString(R.string.pdf_footer_copyright);
         contentStream.showText(copyright);

         contentStream.setStrokingColor(153, 153, 153);
         contentStream.setNonStrokingColor(153, 153, 153);

         float headerY = pageSize.getHeight() - this.headerOffset;
         float drawX;
         if (leftAligned) {
            // The headings alternate between bold and regular fonts; each setFont stays in force
            // for the headings after it until the next change.
            contentStream.setFont(this.boldFont, this.headerFontSize);

            drawX = this.firstColumnX;

            moveCursor(contentStream, drawX, headerY);

            String pdfDate = context.getString(R.string.pdf_header_datetime);
            contentStream.showText(pdfDate);

            contentStream.setFont(this.regularFont, this.headerFontSize);
            drawX = this.secondColumnX;
            moveCursor(contentStream, drawX, headerY);

            String pdfEvent = context.getString(R.string.pdf_header_event);
            contentStream.showText(pdfEvent);

            contentStream.setFont(this.boldFont, this.headerFontSize);

            drawX = this.thirdColumnX;
            moveCursor(contentStream, drawX, headerY);
            // Only the Record filter switches this heading to the camera label; every other filter
            // value shows the user label.
            if (this.filter == LoxxLogType.Record) {
               String camera = context.getString(R.string.pdf_header_camera);
               contentStream.showText(camera);
            } else {
               String user = context.getString(R.string.pdf_header_user);
               contentStream.showText(user);
            }
            drawX = this.fourthColumnX;
            moveCursor(contentStream, drawX, headerY);
            String headerPart = context.getString(R.string.pdf_header_part);
            contentStream.showText(headerPart);

            drawX = this.fifthColumnX;
            moveCursor(contentStream, drawX, headerY);
            String headerZone = context.getString(R.string.pdf_header_zone);
            contentStream.showText(headerZone);
         } else {
            // Four headings at the alternate columns; the last shows a label of its own where the
            // five-column layout has two headings.
            contentStream.setFont(this.boldFont, this.headerFontSize);
            drawX = this.altFirstColumnX;
            moveCursor(contentStream, drawX, headerY);
            String pdfDate = context.getString(R.string.pdf_header_datetime);
            contentStream.showText(pdfDate);

            contentStream.setFont(this.regularFont, this.headerFontSize);
            drawX = this.altSecondColumnX;
            moveCursor(contentStream, drawX, headerY);

            String pdfEvent = context.getString(R.string.pdf_header_event);
            contentStream.showText(pdfEvent);

            contentStream.setFont(this.boldFont, this.headerFontSize);

            drawX = this.altThirdColumnX;
            moveCursor(contentStream, drawX, headerY);
            if (this.filter == LoxxLogType.Record) {
               String camera = context.getString(R.string.pdf_header_camera);
               contentStream.showText(camera);
            } else {
               String user = context.getString(R.string.pdf_header_user);
               contentStream.showText(user);
            }
            drawX = this.altFourthColumnX;
            moveCursor(contentStream, drawX, headerY);
            String headerWlx = context.getString(R.string.pdf_header_wlx);
            contentStream.showText(headerWlx);
         }
         // The text block must end before any path drawing, because lines cannot be drawn inside a
         // PDF text object.
         contentStream.endText();

         contentStream.setStrokingColor(204, 204, 204);
         contentStream.setNonStrokingColor(204, 204, 204);
         contentStream.setLineWidth(this.lineWidth);

         int lineHeight = this.lineHeight;
         // The rule runs 6 points below the heading baseline, since 22 * 0.3 = 6.6 is cut to 6 by
         // the int cast.
         contentStream.moveTo(this.leftMargin, headerY - (int) (lineHeight * 0.3));
         // The rule ends rightMargin short of the right edge: 595.28 - 40 = 555.28 on A4.
         contentStream.lineTo(((COSNumber) pageBounds.get(2)).floatValue() - ((COSNumber) pageBounds.get(0)).floatValue() - this.rightMargin, headerY - (int) (lineHeight * 0.3));

         contentStream.stroke();

         return contentStream;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Moves the text position to the absolute page point (x, y) by sending its difference from the
    * tracked cursor, since newLineAtOffset is relative to the start of the current line. For
    * example, moving from (40, 797.89) to (40, 776.29) sends (0, -21.6). This holds only inside a
    * text block opened by beginText2, which zeroed the cursor.
    */
   public final void moveCursor(PDPageContentStream writerStream, float x, float y) throws IOException {
      float xOffs = x - this.cursorX;
      float yOffs = y - this.cursorY;
      writerStream.newLineAtOffset(xOffs, yOffs);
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
      // The cast to T is erased at runtime, so no check takes place and the original throwable,
      // checked or not, propagates as it is.
      throw (T) thrown;
   }
}
