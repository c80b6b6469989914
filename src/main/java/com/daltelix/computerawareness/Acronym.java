/*
 * Holds 26 fixed tables of {acronym, full form} rows, one for each letter, and a letters array
 * that orders them so that a position number picks a table. onCreate reads an int extra from the
 * launching Intent and checks it against the bounds of letters. It then hands the chosen table, or
 * null, to the inherited showRows. Nothing is shared between instances: every field here is an
 * instance field, so each activity object builds its own arrays when it is created.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

/**
 * Shows a two-line list of computer acronyms and their full forms for the letter chosen by the
 * integer extra "key1" (0 for A up to 25 for Z).
 */
public class Acronym extends TwoLine_List {
    /**
     * One table per letter. Each row is {acronym, full form}; showRows reads indices 0 and 1.
     */
    private String[][] Acronym_A = {
            {"AI", "Artificial Intelligence"},
            {"ALU", "Arithmetic Logic Unit"},
            {"API", "Application Programming Interface"},
            {"ASCII", "American Standard Code for Information Interchange"},
            {"ATM", "Automated Teller Machine"},
            {"AGP", "Accelerated Graphics Port"},
            {"ADSL", "Asymmetric Digital Subscriber Line"},
            {"ARPANET", "Advanced Research Projects Agency Network"},
    };

    /**
     * Position 1 in letters, so key1 = 1 shows these 8 rows; they are in the order written, not
     * alphabetical (BIOS before BASIC).
     */
    private String[][] Acronym_B = {
            {"BIOS", "Basic Input Output System"},
            {"BASIC", "Beginner's All-purpose Symbolic Instruction Code"},
            {"BCD", "Binary Coded Decimal"},
            {"BIT", "Binary Digit"},
            {"BPS", "Bits Per Second"},
            {"BMP", "Bitmap"},
            {"BCC", "Blind Carbon Copy"},
            {"BLOB", "Binary Large Object"},
    };

    /**
     * Position 2 and the largest table, at 9 rows; key1 = 2 selects it.
     */
    private String[][] Acronym_C = {
            {"CPU", "Central Processing Unit"},
            {"CD-ROM", "Compact Disc Read Only Memory"},
            {"CAD", "Computer Aided Design"},
            {"CMOS", "Complementary Metal Oxide Semiconductor"},
            {"COBOL", "Common Business Oriented Language"},
            {"CRT", "Cathode Ray Tube"},
            {"CSS", "Cascading Style Sheets"},
            {"CC", "Carbon Copy"},
            {"CLI", "Command Line Interface"},
    };

    /**
     * Position 3; 8 rows, shown for key1 = 3.
     */
    private String[][] Acronym_D = {
            {"DBMS", "Database Management System"},
            {"DNS", "Domain Name System"},
            {"DOS", "Disk Operating System"},
            {"DRAM", "Dynamic Random Access Memory"},
            {"DVD", "Digital Versatile Disc"},
            {"DPI", "Dots Per Inch"},
            {"DHCP", "Dynamic Host Configuration Protocol"},
            {"DDR", "Double Data Rate"},
    };

    /**
     * Position 4; 7 rows, shown for key1 = 4.
     */
    private String[][] Acronym_E = {
            {"EPROM", "Erasable Programmable Read Only Memory"},
            {"EEPROM", "Electrically Erasable Programmable Read Only Memory"},
            {"ENIAC", "Electronic Numerical Integrator and Computer"},
            {"EBCDIC", "Extended Binary Coded Decimal Interchange Code"},
            {"EDI", "Electronic Data Interchange"},
            {"ERP", "Enterprise Resource Planning"},
            {"EXE", "Executable"},
    };

    /**
     * Position 5; 6 rows, shown for key1 = 5.
     */
    private String[][] Acronym_F = {
            {"FTP", "File Transfer Protocol"},
            {"FAT", "File Allocation Table"},
            {"FORTRAN", "Formula Translation"},
            {"FAQ", "Frequently Asked Questions"},
            {"FPU", "Floating Point Unit"},
            {"FLOPS", "Floating Point Operations Per Second"},
    };

    /**
     * Position 6; 7 rows, shown for key1 = 6.
     */
    private String[][] Acronym_G = {
            {"GUI", "Graphical User Interface"},
            {"GB", "Gigabyte"},
            {"GIF", "Graphics Interchange Format"},
            {"GPS", "Global Positioning System"},
            {"GPU", "Graphics Processing Unit"},
            {"GSM", "Global System for Mobile Communications"},
            {"GPRS", "General Packet Radio Service"},
    };

    /**
     * Position 7; 6 rows, shown for key1 = 7.
     */
    private String[][] Acronym_H = {
            {"HTML", "HyperText Markup Language"},
            {"HTTP", "HyperText Transfer Protocol"},
            {"HTTPS", "HyperText Transfer Protocol Secure"},
            {"HDD", "Hard Disk Drive"},
            {"HDMI", "High Definition Multimedia Interface"},
            {"HLL", "High Level Language"},
    };

    /**
     * Position 8; 8 rows. The acronym column is free text, so I/O keeps its slash.
     */
    private String[][] Acronym_I = {
            {"IC", "Integrated Circuit"},
            {"IP", "Internet Protocol"},
            {"ISP", "Internet Service Provider"},
            {"IT", "Information Technology"},
            {"ISDN", "Integrated Services Digital Network"},
            {"IDE", "Integrated Development Environment"},
            {"I/O", "Input/Output"},
            {"IRC", "Internet Relay Chat"},
    };

    /**
     * Position 9; 6 rows, shown for key1 = 9.
     */
    private String[][] Acronym_J = {
            {"JPEG", "Joint Photographic Experts Group"},
            {"JSON", "JavaScript Object Notation"},
            {"JVM", "Java Virtual Machine"},
            {"JDK", "Java Development Kit"},
            {"JRE", "Java Runtime Environment"},
            {"JSP", "JavaServer Pages"},
    };

    /**
     * Position 10; 4 rows. Mixed case such as Kbps and KHz is kept exactly as written.
     */
    private String[][] Acronym_K = {
            {"KB", "Kilobyte"},
            {"Kbps", "Kilobits per second"},
            {"KHz", "Kilohertz"},
            {"KVM", "Keyboard, Video and Mouse"},
    };

    /**
     * Position 11; 7 rows, shown for key1 = 11.
     */
    private String[][] Acronym_L = {
            {"LAN", "Local Area Network"},
            {"LCD", "Liquid Crystal Display"},
            {"LED", "Light Emitting Diode"},
            {"LSI", "Large Scale Integration"},
            {"LIFO", "Last In First Out"},
            {"LPT", "Line Print Terminal"},
            {"LTE", "Long Term Evolution"},
    };

    /**
     * Position 12; 8 rows, shown for key1 = 12.
     */
    private String[][] Acronym_M = {
            {"MAN", "Metropolitan Area Network"},
            {"MB", "Megabyte"},
            {"MICR", "Magnetic Ink Character Recognition"},
            {"MIPS", "Million Instructions Per Second"},
            {"MODEM", "Modulator Demodulator"},
            {"MPEG", "Moving Picture Experts Group"},
            {"MP3", "MPEG Audio Layer 3"},
            {"MAC", "Media Access Control"},
    };

    /**
     * Position 13; 6 rows, shown for key1 = 13.
     */
    private String[][] Acronym_N = {
            {"NIC", "Network Interface Card"},
            {"NTFS", "New Technology File System"},
            {"NAT", "Network Address Translation"},
            {"NOS", "Network Operating System"},
            {"NVRAM", "Non-Volatile Random Access Memory"},
            {"NFC", "Near Field Communication"},
    };

    /**
     * Position 14; 7 rows, shown for key1 = 14.
     */
    private String[][] Acronym_O = {
            {"OS", "Operating System"},
            {"OCR", "Optical Character Recognition"},
            {"OMR", "Optical Mark Recognition"},
            {"OOP", "Object Oriented Programming"},
            {"OSI", "Open Systems Interconnection"},
            {"OLE", "Object Linking and Embedding"},
            {"OTP", "One Time Password"},
    };

    /**
     * Position 15; 8 rows, shown for key1 = 15.
     */
    private String[][] Acronym_P = {
            {"PC", "Personal Computer"},
            {"PDF", "Portable Document Format"},
            {"PROM", "Programmable Read Only Memory"},
            {"POST", "Power On Self Test"},
            {"PNG", "Portable Network Graphics"},
            {"PCI", "Peripheral Component Interconnect"},
            {"POP", "Post Office Protocol"},
            {"PAN", "Personal Area Network"},
    };

    /**
     * Position 16; 3 rows. QR Code shows that the acronym column may hold a space.
     */
    private String[][] Acronym_Q = {
            {"QoS", "Quality of Service"},
            {"QBE", "Query By Example"},
            {"QR Code", "Quick Response Code"},
    };

    /**
     * Position 17; 7 rows, shown for key1 = 17.
     */
    private String[][] Acronym_R = {
            {"RAM", "Random Access Memory"},
            {"ROM", "Read Only Memory"},
            {"RAID", "Redundant Array of Independent Disks"},
            {"RISC", "Reduced Instruction Set Computer"},
            {"RGB", "Red Green Blue"},
            {"RTF", "Rich Text Format"},
            {"RDBMS", "Relational Database Management System"},
    };

    /**
     * Position 18; 8 rows, shown for key1 = 18.
     */
    private String[][] Acronym_S = {
            {"SMTP", "Simple Mail Transfer Protocol"},
            {"SQL", "Structured Query Language"},
            {"SRAM", "Static Random Access Memory"},
            {"SSD", "Solid State Drive"},
            {"SMPS", "Switched Mode Power Supply"},
            {"SIM", "Subscriber Identity Module"},
            {"SSL", "Secure Sockets Layer"},
            {"SATA", "Serial Advanced Technology Attachment"},
    };

    /**
     * Position 19; 6 rows, shown for key1 = 19.
     */
    private String[][] Acronym_T = {
            {"TCP", "Transmission Control Protocol"},
            {"TB", "Terabyte"},
            {"TFT", "Thin Film Transistor"},
            {"TIFF", "Tagged Image File Format"},
            {"TLS", "Transport Layer Security"},
            {"TTL", "Time To Live"},
    };

    /**
     * Position 20; 7 rows, shown for key1 = 20.
     */
    private String[][] Acronym_U = {
            {"UPS", "Uninterruptible Power Supply"},
            {"URL", "Uniform Resource Locator"},
            {"USB", "Universal Serial Bus"},
            {"UDP", "User Datagram Protocol"},
            {"UNIVAC", "Universal Automatic Computer"},
            {"UI", "User Interface"},
            {"UML", "Unified Modeling Language"},
    };

    /**
     * Position 21; 7 rows, shown for key1 = 21.
     */
    private String[][] Acronym_V = {
            {"VGA", "Video Graphics Array"},
            {"VLSI", "Very Large Scale Integration"},
            {"VoIP", "Voice over Internet Protocol"},
            {"VPN", "Virtual Private Network"},
            {"VDU", "Visual Display Unit"},
            {"VRAM", "Video Random Access Memory"},
            {"VM", "Virtual Machine"},
    };

    /**
     * Position 22; 7 rows, shown for key1 = 22.
     */
    private String[][] Acronym_W = {
            {"WAN", "Wide Area Network"},
            {"WWW", "World Wide Web"},
            {"WLAN", "Wireless Local Area Network"},
            {"WORM", "Write Once Read Many"},
            {"WAP", "Wireless Application Protocol"},
            {"WYSIWYG", "What You See Is What You Get"},
            {"WPA", "Wi-Fi Protected Access"},
    };

    /**
     * Position 23; 3 rows, shown for key1 = 23.
     */
    private String[][] Acronym_X = {
            {"XML", "Extensible Markup Language"},
            {"XHTML", "Extensible HyperText Markup Language"},
            {"XSS", "Cross-Site Scripting"},
    };

    /**
     * Position 24; 2 rows, tied with Z as the smallest table. Y2K shows that the acronym column
     * may hold digits.
     */
    private String[][] Acronym_Y = {
            {"YB", "Yottabyte"},
            {"Y2K", "Year 2000"},
    };

    /**
     * Position 25, the last entry of letters. letters is declared after all 26 tables because Java
     * runs instance field initializers in textual order. Placed above them, it would capture 26
     * nulls.
     */
    private String[][] Acronym_Z = {
            {"ZB", "Zettabyte"},
            {"ZIF", "Zero Insertion Force"},
    };

    /** The letter tables in grid order, A at 0 to Z at 25. */
    private String[][][] letters = { Acronym_A, Acronym_B, Acronym_C, Acronym_D, Acronym_E, Acronym_F, Acronym_G, Acronym_H, Acronym_I, Acronym_J, Acronym_K, Acronym_L, Acronym_M, Acronym_N, Acronym_O, Acronym_P, Acronym_Q, Acronym_R, Acronym_S, Acronym_T, Acronym_U, Acronym_V, Acronym_W, Acronym_X, Acronym_Y, Acronym_Z };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must stay: the Activity framework throws SuperNotCalledException when an
        // onCreate override does not call through to it.
        super.onCreate(savedInstanceState);
        // A missing "key1" extra defaults to 0, the letter A; a value outside 0 to 25 gives an
        // empty list.
        int letter = getIntent().getIntExtra("key1", 0);
        // Worked cases: key1 = 2 passes Acronym_C's 9 rows. key1 = 26 or -1 fails the test against
        // letters.length (26) and passes null rather than throwing ArrayIndexOutOfBoundsException.
        showRows(letter >= 0 && letter < letters.length ? letters[letter] : null);
    }
}
