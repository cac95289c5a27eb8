package androidx.databinding;

/**
 * The app's merged binding mapper, written by hand in place of the one the data binding compiler generates:
 * DataBindingUtil looks it up under this name; it hands every layout to the app's own mapper and, through that
 * mapper's dependencies, to the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valdavio.domain.DataBinderMapperImpl());
  }
}
