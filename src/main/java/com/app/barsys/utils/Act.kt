/*
 * Assigns each named event a fixed integer code, numbered 1 to 18 with no gaps or repeats.
 */
package com.app.barsys.utils

/**
 * value is set per constant and stays apart from ordinal, though here ordinal is always value
 * minus one.
 */
enum class Act(val value : Int) {
    craft360(1),
    craftCoaster(2),
    connected360(3),
    connectedCoaster(4),
    disconnect360(5),
    disconnectCoaster(6),
    stationACleaningCompleted(7),
    stationBCleaningCompleted(8),
    stationCCleaningCompleted(9),
    stationDCleaningCompleted(10),
    stationECleaningCompleted(11),
    stationFCleaningCompleted(12),
    stationAFlushingCompleted(13),
    stationBFlushingCompleted(14),
    stationCFlushingCompleted(15),
    stationDFlushingCompleted(16),
    stationEFlushingCompleted(17),
    stationFFlushingCompleted(18),

}
