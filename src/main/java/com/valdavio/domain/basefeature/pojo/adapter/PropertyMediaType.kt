package com.valdavio.domain.basefeature.pojo.adapter

/** The off-market media's name for the listing media kinds (image, video). */
typealias PropertyMediaType = MediaType
