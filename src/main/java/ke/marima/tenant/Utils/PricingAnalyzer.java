package ke.marima.tenant.Utils;

import java.util.ArrayList;

/**
 * Sums up a set of prices for display: the lowest and the highest, and the common price when every
 * price in the set is the same (then one price is shown instead of a range). An empty set has no
 * result: null, which the callers show as "Pricing error".
 */
public class PricingAnalyzer {

    public static class Result {
        private final Double commonNumber;
        private final Double lowest;
        private final Double highest;

        public Result(Double commonNumber, Double lowest, Double highest) {
            this.commonNumber = commonNumber;
            this.lowest = lowest;
            this.highest = highest;
        }

        /**
         * The price shared by the whole set, or null when the prices differ.
         */
        public Double getCommonNumber() {
            return commonNumber;
        }

        public Double getLowest() {
            return lowest;
        }

        public Double getHighest() {
            return highest;
        }
    }

    public static Result analyzeNumbers(ArrayList<Double> numbers) {
        if (numbers.isEmpty()) {
            return null;
        }

        Double lowest = numbers.get(0);
        Double highest = numbers.get(0);

        for (Double number : numbers) {
            if (number < lowest) {
                lowest = number;
            }
            if (number > highest) {
                highest = number;
            }
        }

        Double commonNumber = lowest.equals(highest) ? lowest : null;

        return new Result(commonNumber, lowest, highest);
    }
}
