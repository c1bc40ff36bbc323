package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it hands every layout lookup to the app
 * module's mapper, which lists each package's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenritor.app.pmc.DataBinderMapperImpl());
  }
}
