package ke.marima.tenant.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds the search keywords of a text. Callers keep an item when the typed text equals one whole
 * keyword, so the keywords are every prefix of the text read from each word onwards: for
 * "Sunset Villas" they are "S", "Su", ... "Sunset Villas", and "V", "Vi", ... "Villas". Each keyword
 * is given as written and in lower case, so "sun" finds it as well as "Sun".
 */
public class KeywordsGenerator {

    public static ArrayList<String> generate(String text) {
        ArrayList<String> keywords = new ArrayList<>();

        for (int start = 0; start < text.length(); start++) {
            // A keyword starts at the first character of each word.
            if (Character.isWhitespace(text.charAt(start))
                    || (start > 0 && !Character.isWhitespace(text.charAt(start - 1)))) {
                continue;
            }

            for (int end = start + 1; end <= text.length(); end++) {
                String keyword = text.substring(start, end);
                add(keywords, keyword);
                add(keywords, keyword.toLowerCase(Locale.getDefault()));
            }
        }

        return keywords;
    }

    private static void add(ArrayList<String> keywords, String keyword) {
        if (!keywords.contains(keyword)) {
            keywords.add(keyword);
        }
    }
}
