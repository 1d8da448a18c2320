package unnamed

/** The weight modifier RadioScreens builds: the present WeightModifier (foundation's LayoutWeightElement). */
typealias t61 = WeightModifier
