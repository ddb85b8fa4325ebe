package com.garrilix.common;

/** Data binding's mapper for this package, which has no bound layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
