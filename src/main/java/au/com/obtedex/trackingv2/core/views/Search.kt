/*
 * Lays out the search screens' tracking events as a tree of nested singleton objects under Search:
 * list, map, recommendation and split-pane views, with cards and their shortlist controls beneath.
 * A node overrides only the event properties its position sends, each mapped to a constant of
 * Event, and every other event property stays as EventPath defines it. Objects with the same
 * simple name in different branches, such as the many Shortlist.Add.Success, are separate
 * singletons, so callers must reach them by their full path.
 */
package au.com.obtedex.trackingv2.core.views

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of search, named by their place in this tree. */
object Search : EventPath() {
    /**
     * Only an impression is mapped for the empty card.
     */
    object EmptyCard : EventPath() {
        override val impression: DomainEvent = Event.SEARCH_RESULT_EMPTY_CARD_IMPRESSION
    }
    /**
     * Scrolling is mapped on the list itself, while clicks and impressions belong to the card
     * kinds nested below.
     */
    object ListView : EventPath() {
        override val scroll: DomainEvent = Event.SEARCH_RESULTS_LISTVIEW_SCROLL
        /**
         * Project, Property and PropertyInProject cards each map their own click and impression
         * constants, so reports tell the card kinds apart.
         */
        object Project : EventPath() {
            override val click: DomainEvent = Event.SEARCH_RESULT_PROJECT_CLICK
            override val impression: DomainEvent = Event.SEARCH_RESULT_PROJECT_IMPRESSION
        }
        object Property : EventPath() {
            override val click: DomainEvent = Event.SEARCH_RESULT_PROPERTY_CLICK
            override val impression: DomainEvent = Event.SEARCH_RESULT_PROPERTY_IMPRESSION
            /**
             * Of these shortlist controls only Add maps an event of its own; Icon, Remove and both
             * Success nodes keep EventPath's defaults.
             */
            object Shortlist : EventPath() {
                object Add : EventPath() {
                    /**
                     * Adding from a list card is reported through click, which is mapped to the
                     * shortlist-added constant rather than a click constant.
                     */
                    override val click: DomainEvent = Event.SEARCH_RESULT_LISTVIEW_SHORTLIST_ADDED
                    object Success : EventPath()
                }
                object Icon : EventPath()
                object Remove : EventPath() {
                    object Success : EventPath()
                }
            }
        }
        /**
         * Same shape as Property, but nothing in its Shortlist subtree maps an event, not even
         * Add.
         */
        object PropertyInProject : EventPath() {
            override val click: DomainEvent = Event.SEARCH_RESULT_PROPERTY_IN_PROJECT_CLICK
            override val impression: DomainEvent = Event.SEARCH_RESULT_PROPERTY_IN_PROJECT_IMPRESSION
            object Shortlist : EventPath() {
                object Add : EventPath() {
                    object Success : EventPath()
                }
                object Icon : EventPath()
                object Remove : EventPath() {
                    object Success : EventPath()
                }
            }
        }
        /**
         * School cards have no shortlist controls, only a click and an impression.
         */
        object SchoolCard : EventPath() {
            override val click: DomainEvent = Event.SEARCH_RESULT_SCHOOL_CARD_ITEM_CLICK
            override val impression: DomainEvent = Event.SEARCH_RESULT_SCHOOL_CARD_ITEM_IMPRESSION
        }
    }
    /**
     * Pan and zoom are mapped on the map itself; markers, toolbar buttons and the vitals cards
     * beneath carry their own events.
     */
    object MapView : EventPath() {
        override val pan: DomainEvent = Event.SEARCH_MAP_PAN
        override val zoom: DomainEvent = Event.SEARCH_MAP_ZOOM
        object Marker : EventPath() {
            override val click: DomainEvent = Event.SEARCH_MAP_MARKER_CLICK
        }
        /**
         * Each toolbar button maps only click, except FingerSearch, which also maps draw.
         */
        object Toolbar : EventPath() {
            object AroundMe : EventPath() {
                override val click: DomainEvent = Event.SEARCH_MAP_AROUND_ME_CLICK
            }
            object FingerSearch : EventPath() {
                override val click: DomainEvent = Event.SEARCH_MAP_FINGER_SEARCH_CLICK
                override val draw: DomainEvent = Event.SEARCH_MAP_FINGER_SEARCH_DRAW
            }
            /**
             * One node per layer choice, so the chosen layer is known from which object fired
             * rather than from extra data.
             */
            object Layer : EventPath() {
                object Hybrid : EventPath() {
                    override val click: DomainEvent = Event.SEARCH_MAP_LAYER_HYBRID_CLICK
                }
                object Satellite : EventPath() {
                    override val click: DomainEvent = Event.SEARCH_MAP_LAYER_SATELLITE_CLICK
                }
                object Standard : EventPath() {
                    override val click: DomainEvent = Event.SEARCH_MAP_LAYER_STANDARD_CLICK
                }
            }
            object Lock : EventPath() {
                override val click: DomainEvent = Event.SEARCH_MAP_LOCK_CLICK
            }
            object SearchOutsideCatchment : EventPath() {
                override val click: DomainEvent = Event.SEARCH_MAP_SEARCH_OUTSIDE_CATCHMENT_CLICK
            }
        }
        /**
         * Swiping between cards is mapped here, and of the cards only School maps a click; the
         * Project, Property and PropertyInProject subtrees keep EventPath's defaults throughout.
         */
        object Vitals : EventPath() {
            override val swipe: DomainEvent = Event.SEARCH_MAP_VITALS_SWIPE
            object Project : EventPath()
            object Property : EventPath() {
                object Shortlist : EventPath() {
                    object Add : EventPath() {
                        object Success : EventPath()
                    }
                    object Icon : EventPath()
                    object Remove : EventPath() {
                        object Success : EventPath()
                    }
                }
            }
            object PropertyInProject : EventPath() {
                object Shortlist : EventPath() {
                    object Add : EventPath() {
                        object Success : EventPath()
                    }
                    object Icon : EventPath()
                    object Remove : EventPath() {
                        object Success : EventPath()
                    }
                }
            }
            object School : EventPath() {
                override val click: DomainEvent = Event.SEARCH_MAP_SCHOOL_VITAL_CARD_CLICK
            }
        }
    }
    /**
     * Only the header's impression is mapped; the list below mirrors the main list's shortlist
     * shape without events of its own.
     */
    object Recommendation : EventPath() {
        object Header : EventPath() {
            override val impression: DomainEvent = Event.RECOMMENDATION_HEADER_IMPRESSION
        }
        object ListView : EventPath() {
            object Project : EventPath()
            object Property : EventPath() {
                object Shortlist : EventPath() {
                    object Add : EventPath() {
                        object Success : EventPath()
                    }
                    object Icon : EventPath()
                    object Remove : EventPath() {
                        object Success : EventPath()
                    }
                }
            }
            object PropertyInProject : EventPath() {
                object Shortlist : EventPath() {
                    object Add : EventPath() {
                        object Success : EventPath()
                    }
                    object Icon : EventPath()
                    object Remove : EventPath() {
                        object Success : EventPath()
                    }
                }
            }
        }
    }
    /**
     * Results maps nothing and relies entirely on EventPath's defaults.
     */
    object Results : EventPath()
    /**
     * Repeats the list, map and recommendation branches with their own SPLIT_PANE constants, so
     * split-pane activity is reported apart from the single-pane views.
     */
    object SplitPane : EventPath() {
        object ListView : EventPath() {
            object Project : EventPath() {
                override val click: DomainEvent = Event.SPLIT_PANE_SEARCH_RESULT_PROJECT_CLICK
                override val impression: DomainEvent = Event.SPLIT_PANE_SEARCH_RESULT_PROJECT_IMPRESSION
            }
            object Property : EventPath() {
                override val click: DomainEvent = Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_CLICK
                override val impression: DomainEvent = Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_IMPRESSION
                object Shortlist : EventPath() {
                    object Add : EventPath() {
                        object Success : EventPath()
                    }
                    object Icon : EventPath()
                    object Remove : EventPath() {
                        object Success : EventPath()
                    }
                }
            }
            object PropertyInProject : EventPath() {
                override val click: DomainEvent = Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_IN_PROJECT_CLICK
                override val impression: DomainEvent = Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_IN_PROJECT_IMPRESSION
                object Shortlist : EventPath() {
                    object Add : EventPath() {
                        object Success : EventPath()
                    }
                    object Icon : EventPath()
                    object Remove : EventPath() {
                        object Success : EventPath()
                    }
                }
            }
        }
        /**
         * Unlike Search.MapView, this map maps no pan or zoom, only its markers' click.
         */
        object MapView : EventPath() {
            object Marker : EventPath() {
                override val click: DomainEvent = Event.SPLIT_PANE_SEARCH_MAP_MARKER_CLICK
            }
            /**
             * Mirrors Search.MapView.Vitals without the swipe or a school card; nothing in this
             * subtree maps an event.
             */
            object Vitals : EventPath() {
                object Project : EventPath()
                object Property : EventPath() {
                    object Shortlist : EventPath() {
                        object Add : EventPath() {
                            object Success : EventPath()
                        }
                        object Icon : EventPath()
                        object Remove : EventPath() {
                            object Success : EventPath()
                        }
                    }
                }
                object PropertyInProject : EventPath() {
                    object Shortlist : EventPath() {
                        object Add : EventPath() {
                            object Success : EventPath()
                        }
                        object Icon : EventPath()
                        object Remove : EventPath() {
                            object Success : EventPath()
                        }
                    }
                }
            }
        }
        /**
         * No event is mapped anywhere in this branch, and it has no Header node.
         */
        object Recommendation : EventPath() {
            object ListView : EventPath() {
                object Project : EventPath()
                object Property : EventPath() {
                    object Shortlist : EventPath() {
                        object Add : EventPath() {
                            object Success : EventPath()
                        }
                        object Icon : EventPath()
                        object Remove : EventPath() {
                            object Success : EventPath()
                        }
                    }
                }
                object PropertyInProject : EventPath() {
                    object Shortlist : EventPath() {
                        object Add : EventPath() {
                            object Success : EventPath()
                        }
                        object Icon : EventPath()
                        object Remove : EventPath() {
                            object Success : EventPath()
                        }
                    }
                }
            }
        }
    }
}
