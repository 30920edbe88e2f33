package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates: the app module's mapper, which brings
 * the mappers of every other module through its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norledex.app.DataBinderMapperImpl());
    }
}
