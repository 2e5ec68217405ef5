package com.ray.common;

/** Mapper of the common module, which has no layouts of its own either. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
