package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it reaches the app's own layouts and, through them, the
 * libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elmeto.walk.DataBinderMapperImpl());
        addMapper(new com.garrilix.walk.DataBinderMapperImpl());
    }
}
