package com.example.library_mvvm;

/** Data binding's mapper for this package's bound layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
