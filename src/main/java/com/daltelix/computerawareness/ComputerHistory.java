/*
 * Holds one fixed table of 26 {title, fact} rows and passes it unchanged to the inherited
 * showRows. The first 21 rows are milestones whose titles carry years rising from 1617 to 1989;
 * the Abacus row has no year, and Personal Computer gives a range. The last 5 rows are the
 * computer generations. A new milestone belongs among the first 21 rows at its year so that the
 * generation rows stay last. For example, a 1950 event goes between Transistor (1947) and UNIVAC I
 * (1951). Fact texts are single strings of any length; nothing here splits or shortens them.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

/**
 * Shows a two-line list of milestones in the history of computers in time order, followed by the
 * five generations of computers.
 */
public class ComputerHistory extends TwoLine_List {
    /**
     * Each row is {title, fact}; showRows reads indices 0 and 1.
     */
    private String[][] Computer_History = {
            {"Abacus", "One of the earliest counting devices, a frame of beads on rods used for arithmetic in ancient Mesopotamia, China and other civilisations."},
            {"Napier's Bones (1617)", "John Napier described a set of numbered rods that reduce multiplication and division to simple addition and subtraction."},
            {"Slide Rule (about 1622)", "William Oughtred built the slide rule on Napier's logarithms; it was used for calculation until electronic calculators replaced it."},
            {"Pascaline (1642)", "Blaise Pascal built a mechanical calculator with geared wheels that could add and subtract."},
            {"Stepped Reckoner (1670s)", "Gottfried Wilhelm Leibniz built a mechanical calculator that could also multiply and divide."},
            {"Jacquard Loom (1804)", "Joseph Marie Jacquard used punched cards to control the pattern woven by a loom, an early idea of stored instructions."},
            {"Difference Engine (1822)", "Charles Babbage began a mechanical machine to calculate and print tables of polynomial values."},
            {"Analytical Engine (1837)", "Babbage designed a general-purpose machine with a mill (processor), a store (memory) and punched card input, so he is called the Father of the Computer."},
            {"Ada Lovelace (1843)", "In her notes on the Analytical Engine she wrote an algorithm to compute Bernoulli numbers and is known as the first computer programmer."},
            {"Hollerith Tabulator (1890)", "Herman Hollerith's punched card tabulating machine processed the US census; his company later became part of IBM."},
            {"Turing Machine (1936)", "Alan Turing described a theoretical machine that defines what can be computed; he is called the Father of Computer Science."},
            {"Harvard Mark I (1944)", "An electromechanical computer designed by Howard Aiken and built by IBM at Harvard University."},
            {"Stored Program Concept (1945)", "John von Neumann described keeping program and data in the same memory; EDSAC (1949) was an early working stored-program computer."},
            {"ENIAC (1946)", "Built by J. Presper Eckert and John Mauchly, it was the first general-purpose electronic digital computer and used about 18,000 vacuum tubes."},
            {"Transistor (1947)", "Invented at Bell Laboratories by John Bardeen, Walter Brattain and William Shockley; it replaced the vacuum tube."},
            {"UNIVAC I (1951)", "The first commercial computer produced in the USA, delivered to the US Census Bureau; built by Eckert and Mauchly."},
            {"Integrated Circuit (1958)", "Jack Kilby at Texas Instruments, and Robert Noyce at Fairchild soon after, put many components on one chip."},
            {"ARPANET (1969)", "A US defence research network that linked distant computers and grew into the Internet."},
            {"Intel 4004 (1971)", "The first commercially available single-chip microprocessor, a 4-bit CPU on one chip."},
            {"Personal Computer (1970s-1981)", "Microcomputers such as the Altair 8800 and Apple II, and the IBM PC of 1981, brought computers to homes and offices."},
            {"World Wide Web (1989)", "Tim Berners-Lee proposed the Web at CERN, linking documents on the Internet through hypertext."},
            {"First Generation (about 1940-1956)", "Used vacuum tubes, magnetic drums for memory and machine language; large, costly and hot. Examples: ENIAC, UNIVAC."},
            {"Second Generation (about 1956-1963)", "Used transistors, magnetic core memory, assembly language and early high-level languages such as FORTRAN and COBOL."},
            {"Third Generation (about 1964-1971)", "Used integrated circuits, keyboards, monitors and operating systems, so many programs could run at once."},
            {"Fourth Generation (1971 onwards)", "Uses microprocessors built with VLSI; brought personal computers, graphical interfaces and networks."},
            {"Fifth Generation (present and beyond)", "Aims at artificial intelligence, parallel processing and natural language understanding using ULSI technology."},
    };

    /**
     * Reads no Intent extras, so every launch passes the same 26 rows. Acronym, by contrast, picks
     * its table from key1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must stay: the Activity framework throws SuperNotCalledException when an
        // onCreate override does not call through to it.
        super.onCreate(savedInstanceState);
        // Computer_History is an instance field, so it is built anew with each activity object.
        // Java passes the array reference here, so showRows receives this very array rather than a
        // copy. Any change showRows makes to it stays within this activity object.
        showRows(Computer_History);
    }
}
