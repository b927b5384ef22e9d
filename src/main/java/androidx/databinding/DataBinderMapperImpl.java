package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The build tools generate it to merge the
 * mappers of the app and its libraries; here it adds the app's mapper, which pulls in the
 * library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new au.com.belsato.crma.DataBinderMapperImpl());
    }
}
