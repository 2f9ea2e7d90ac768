// Stand-in for PdfViewPager (not served here): file name helpers.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** = extractFileNameFromURL(url): the last path segment, e.g. ".../ticket/42/invoice?x=1" gives "invoice". */
    public static String b(String url) {
        String path = url == null ? "" : url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
