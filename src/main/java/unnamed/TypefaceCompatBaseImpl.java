/*
 * Picks the font closest to a requested style, and builds a Typeface from a raw font resource
 * through a temporary file. findBestMatch scores any font type through a FontStyleAccessor, and
 * findBestFont applies it to FontInfo entries.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceCompatBaseImpl {
    /**
     * Lets one scoring routine read the weight and italic flag from any font type.
     */
    private interface FontStyleAccessor<T> {
        int getWeight(final T font);

        boolean isItalic(final T font);
    }

    private ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> fontCache = new ConcurrentHashMap<>();
    private static <T> T findBestMatch(T[] fonts, int style, FontStyleAccessor<T> fontStyleAccessor) {
        // Style bit 1 asks for weight 700 instead of 400, and bit 2 for italic. Example: style 3
        // targets 700 italic; a 600 italic font scores 200 and a 700 upright font scores 1, so the
        // upright one wins. Strict comparison keeps the earliest of equal scores, and an empty
        // array yields null.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int index = 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        while (true) {
            if (index >= fonts.length) {
                return best;
            }
            T font = fonts[index];
            // Weight distance counts double, so an italic mismatch only breaks ties.
            int score = (Math.abs(fontStyleAccessor.getWeight(font) - targetWeight) * 2) + (fontStyleAccessor.isItalic(font) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
            index++;
        }
    }
    public Typeface createFromResourcesFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        throw null;
    }
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fonts, int style) {
        throw null;
    }
    public Typeface createFromResourcesFile(Context context, Resources resources, int resourceId, String path, int style) {
        // The temporary file is deleted on every path below; without one there is nowhere to copy
        // the resource, so null is returned.
        File tempFile = FontFileUtils.createTempFontFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            Typeface typeface = !FontFileUtils.copyRawResourceToFile(tempFile, resources, resourceId) ? null : Typeface.createFromFile(tempFile.getPath());
            if (typeface != null) {
                tempFile.delete();
                return typeface;
            }
            tempFile.delete();
            return null;
        } catch (RuntimeException e) {
            tempFile.delete();
            return null;
        } catch (Throwable t) {
            tempFile.delete();
            throw t;
        }
    }

    protected FontsContractCompat.FontInfo findBestFont(FontsContractCompat.FontInfo[] fonts, int style) {
        return findBestMatch(fonts, style, new FontStyleAccessor<FontsContractCompat.FontInfo>() {
            @Override
            public int getWeight(FontsContractCompat.FontInfo font) {
                return font.getWeight();
            }

            @Override
            public boolean isItalic(FontsContractCompat.FontInfo font) {
                return font.isItalic();
            }
        });
    }
}
