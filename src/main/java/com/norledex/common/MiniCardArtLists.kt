/*
 * Groups fixed card-product code strings into named, read-only lists, one per card tier or type,
 * nine lists in all. Nothing here matches or looks up codes. Any membership test happens outside
 * this object. No code appears in two lists, so an exact match places a code in a single group.
 */
package com.norledex.common

object MiniCardArtLists {

    /**
     * The gold group holds a nine-character code and a ten-character code that begins with it, so
     * only exact matching, not prefix matching, keeps them apart.
     */
    val miniCardVisaGold = listOf(
        "VISAVISAM",
        "VISAVISAP",
        "VISAVISTM",
        "VISAVISTP",
        "VISAVISA4",
        "VISAVIST4",
        "VISAVBAVB",
        "VISAVISAF",
        "VISAVISTF",
        "VISAVISAE",
        "VISAVISTE",
        "VISAVISAG",
        "VISAVISTG",
        "VISAVISAH",
        "VISAVISTH",
        "VISAVISAJ",
        "VISAVISTJ",
        "VISAVISAK",
        "VISAVISTK",
        "VISAVISAT",
        "VISAVISTT",
        "VISAVISA4B"
    )

    /**
     * Holds one four-character entry beside the nine- and ten-character codes.
     */
    val miniCardVisaInfinite = listOf(
        "VISAVSTIM",
        "VISAVISA6",
        "VISAVIST6",
        "VISAVISA8",
        "VISAVIST8",
        "VISAVISA9",
        "VISAVIST9",
        "VISAVISAY",
        "VISAVISTY",
        "VISAVWIAV",
        "VISAVBAVBB",
        "VISA"
    )

    val miniCardVisaPlatinum = listOf(
        "VISAVISAO",
        "VISAVSAVC",
        "VISAVISAI",
        "VISAVISTI",
        "VISAVISA3",
        "VISAVIST3",
        "VISAVISAA",
        "VISAVISTA",
        "VISAVISAB",
        "VISAVISTB",
        "VISAVISAC",
        "VISAVISTC",
        "VISAVISAD",
        "VISAVISTD",
        "VISAVISA2",
        "VISAVIST2",
        "VISAVPARO"
    )

    val miniCardVisaPrivilege = listOf(
        "VISAVWPAG",
        "VISAVWPAV"
    )

    val miniCardVisa = listOf(
        "VISAVISA1",
        "VISAVIST1",
        "VISAVISAZ",
        "VISAVISTZ",
        "VISAVISACB"
    )

    val miniCardVisaUSD = listOf(
        "VISAVISAL",
        "VISAVISTL"
    )

    val miniCardMastercard = listOf(
        "CARDMPCOS",
        "CARDMWCOS",
        "CARDMCPLP"
    )

    val miniCardMastercardAdapta = listOf(
        "CARDMPADT",
        "CARDMWADT"
    )
    val miniCardMastercardBusiness = listOf(
        "CARDMBCOS"
    )
}
