package decoration

/** The same divider line as [LineItemDecoration]. */
typealias LinearDividerDecoration = LineItemDecoration
