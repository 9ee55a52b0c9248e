package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates by name (no-argument constructor). addMapper also
 * adds the app mapper's dependencies, here the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ke.marima.tenant.DataBinderMapperImpl());
  }
}
