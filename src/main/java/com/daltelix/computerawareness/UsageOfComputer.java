/*
 * Holds a fixed table of 18 {field, usage} pairs and hands it to TwoLine_List.showRows when the
 * activity is created. showRows sets the layout, loads the banner, and turns each pair into one
 * two-line row of the list.
 */
package com.daltelix.computerawareness;

import android.os.Bundle;

/**
 * Shows a two-line list of fields where computers are used and how they are used there.
 */
public class UsageOfComputer extends TwoLine_List {
    /**
     * Each row is {field, how computers are used there}; showRows reads indices 0 and 1.
     */
    private String[][] Computer_Usage = {
            {"Banking", "Keeping customer accounts, ATMs, online and mobile banking, fund transfers, cheque clearing with MICR and core banking across branches."},
            {"Education", "Computer based training, online classes, e-books, digital libraries, results processing and online examinations."},
            {"Medicine and Healthcare", "Patient records, diagnosis with scanning machines such as CT and MRI, monitoring patients, lab reports and hospital management."},
            {"Business", "Accounting, payroll, inventory control, sales analysis, word processing, spreadsheets and presentations."},
            {"Communication", "E-mail, chat, video conferencing, social networking and Internet telephony (VoIP)."},
            {"Railway and Air Reservation", "Booking, cancelling and checking tickets online from any place, seat availability and passenger charts."},
            {"Weather Forecasting", "Supercomputers process data from satellites and weather stations to predict rain, storms and cyclones."},
            {"Government", "Keeping records of citizens, tax filing, e-governance services, census data and issuing certificates online."},
            {"Defence", "Controlling missiles and weapons, radar tracking, secure communication, simulation and training."},
            {"Science and Research", "Complex calculations, simulations, space research, analysing experimental data and modelling molecules."},
            {"Engineering and Design", "Computer aided design (CAD) and computer aided manufacturing (CAM) of buildings, machines, cars and circuits."},
            {"Entertainment", "Games, films, animation, special effects, music production and streaming of audio and video."},
            {"Publishing", "Desktop publishing (DTP) of books, newspapers and magazines, and printing them in high quality."},
            {"Transportation", "Traffic signal control, GPS navigation, vehicle tracking and ticketing for buses and metro trains."},
            {"Shopping and Retail", "Billing with barcode readers, stock control in supermarkets and online shopping (e-commerce)."},
            {"Insurance", "Keeping policy records, calculating premiums and claims, and sending renewal notices."},
            {"Agriculture", "Soil and crop analysis, weather information for farmers, market prices and managing farm records."},
            {"Home", "Online bill payment, learning, entertainment, keeping personal records and working from home."},
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called. It must come first, because
        // showRows calls setContentView on a window that is already set up.
        super.onCreate(savedInstanceState);
        // Every pair has text in both lines. ReferenceListsTest.rows fails on any row with only
        // one line filled.
        showRows(Computer_Usage);
    }
}
