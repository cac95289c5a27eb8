package com.valdavio.domain.immersive

/**
 * The "immersive_floorplan" block of a listing's details. Its callers only pass it on to the
 * gallery, so it holds no keys of its own yet.
 */
class ImmersiveResponse
