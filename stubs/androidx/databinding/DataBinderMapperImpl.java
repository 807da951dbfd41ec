// Stand-in for the generated merged data-binding mapper: not generated code; only what this app needs.
package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil asks: it hands on to the app module's
 * com.melmelia.kfwy.DataBinderMapperImpl and, through it, to the libraries' mappers. The module
 * mapper is named, not imported, so the runtime builds while that mapper is left out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.melmelia.kfwy.DataBinderMapperImpl");
    }
}
