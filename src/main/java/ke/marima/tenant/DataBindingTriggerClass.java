/*
 * An empty public class with no fields, methods or behavior.
 */
package ke.marima.tenant;

public class DataBindingTriggerClass {
}
