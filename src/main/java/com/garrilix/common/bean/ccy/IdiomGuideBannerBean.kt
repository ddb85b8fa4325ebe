package com.garrilix.common.bean.ccy

/** One page of the first-run guide: its title and the animation file it names. */
class IdiomGuideBannerBean(val title: String, val animation: String)
