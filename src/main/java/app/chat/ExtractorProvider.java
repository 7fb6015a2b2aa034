/*
 * Supplies arrays of media extractors for a stream.
 */
package app.chat;

import android.net.Uri;
import androidx.media3.extractor.Extractor;

import java.util.Map;

public interface ExtractorProvider {
  /**
   * Ignores the URI and response headers unless overridden.
   */
  default Extractor[] createExtractorsFor(Uri uri, Map responseHeaders) {
    return createExtractors();
  }

  Extractor[] createExtractors();
}
