/*
 * Shows a scrolling list of computer-topic entries, each row a title over its explanatory text,
 * with a banner ad loaded into the same screen. The caller picks one of ten hard-coded two-column
 * string tables by passing an int extra under "key1"; onCreate maps that number to a table, copies
 * each {title, body} pair into a map keyed "line1" and "line2", and binds the resulting list
 * through a SimpleAdapter. The tables are never written, so the list is built once per activity
 * instance and does not change afterwards. onKeyDown runs apart from that flow and creates a fresh
 * interstitial ad object on every key press.
 */
package com.daltelix.computerawareness;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * As a ListActivity it owns a ListView that must come from the layout set in onCreate, and the
 * adapter set there decides which rows appear; nothing else in the class touches the list after
 * onCreate finishes.
 */
public class ComputerFundamental extends ListActivity {
	/**
	 * Backing data for the adapter, holding one map per visible row in table order, so row
	 * position n shows topicArray[n]. It starts empty for each new activity instance and is filled
	 * only by the loop in onCreate.
	 */
	ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	private SimpleAdapter sa;
	/**
	 * Adapter created in onCreate over list and handed to the ListView; it is the only adapter
	 * this class installs.
	 */
	private SimpleAdapter sa_customized;

	
	   /**
	    * Reassigned to a brand-new ad object on every call to onKeyDown, so it only ever refers to
	    * the ad created by the most recent key press.
	    */
	   private com.google.android.gms.ads.InterstitialAd interstitial;
	
	/**
	 * Topic table chosen when "key1" is 0 or missing. Every inner array is read as {title, body}:
	 * index 0 fills the row's first line and index 1 its second, so each entry needs at least two
	 * elements or onCreate throws ArrayIndexOutOfBoundsException. There are 14 content entries
	 * plus 6 {" ", " "} entries, giving length 20; each padded entry still becomes a row whose two
	 * lines hold only a space. Text built with + joins pieces with no separator, so the end of one
	 * sentence runs straight into the next.
	 */
	private String Computer_Basic[][] = {
			
			{ "Computer",
					"A computer is an electronic device that manipulates information, or data. It has the ability to store, retrieve, and process data. You can use a computer to type documents, send email, and browse the Web"},
			{ "Hardware",
					"Hardware is any part of your computer that has a physical structure, such as the computer monitor or keyboard or mouse, speaker"},
			{ "Software",
					"Software is any set of instructions that tells the hardware what to do. It is what guides the hardware and tells it how to accomplish each task. Some examples of software include web browsers, games, and word 	processors such as Microsoft Word."
							+ "Software is held either on your computers hard disk, CD-ROM, DVD or on a diskette (floppy disk) and is loaded (i.e. copied) from the disk into the computers RAM (Random Access Memory), as and when required."},
			{ "Type of computer",
						"Mini and Mainframe Computers,Desktop computers,Laptop computers,Personal Computers,Server,Tablet"},

						{ "Mainframe Computers",
								"They have large storage capacity.They can use wide variety of softwares.They can be used for more mathematical calculations.They are installed in large commercial places or government 	organizations.Qualified & trained operators are required to operate them."},

						{ "Mini Computers",
								"They have less memory & storage capacity than mainframe computers. Limited range of softwares can be	used by them.The end users can directly operate it"},

						{ "Micro Computer",
									"They are also known as Personal Computers.The main components are Monitor, CPU, Keyboard, Mouse,	Speakers, Modem and Printer.They are having limited peripherals attached to them.This type of computers can use wide range of softwares.They are used as desktops either in offices or even homes."},

									{ "Super Computers",
											"They are huge computers installed in space centres,nuclear thermal power stations etc.They are used for performing complex mathematical lcalculations.Qualified & trained operators are required to operate them.They are having huge memories & tremendous processing speed."},

									{ "Laptop computers",
												"Laptops are battery- or AC-powered personal computers that are more portable than desktop 	computers, allowing you to use them almost anywhere.As the laptop is smaller than a desktop, it's more difficult to access its internal components.So it is not easy to upgrade them as easily as a desktop. However, it's 	usually possible to add more RAM or a larger hard drive."},

												{ "Server",
														"It is a computer that serves up information to other computers on a network. Many businesses have file servers that employees can use to store and share files. A server can look like a regular desktop computer, or it can be much larger.They are where webpages are stored. When you use your browser to click a link, a web server delivers the page you requested.So Servers play an important role in making the Internet work"},

														{ "Tablet computers ",
																" Tablets use a touch-sensitive screen for typing and navigation. Because they don't require a keyboard or mouse, tablet computers are even more portable than laptops. The iPad is an example of a tablet computer. "},

																{ "Mobile phones ",
																		" Many mobile phones(not the feature phone) can do a lot of things computers can do, such as browsing the Internet and playing games. These phones are often called smartphones"},

																		{ "Game Console ",
																				"A game console is a specialized kind of computer that is used for playing video games. Although they are not as fully featured as desktop computers, many newer consoles, example play station "},

																				{ "Macs ",
																						"It stands for Macintosh and this computer was introduced in 1984.and it was the first widely sold personal computer with a Graphical User Interface, or GUI .All Macs are made by one company, Apple Inc., and they almost always use the Mac OS X operating system. "},

																						{ " ", " " }, { " ", " " },
																						{ " ", " " }, { " ", " " },
																						{ " ", " " }, { " ", " " }

	};

	/**
	 * Table chosen when "key1" is 1, with the same {title, body} shape as the other tables. It
	 * holds 8 content entries and 3 space-only entries, so onCreate builds 11 rows. Some bodies
	 * are several literals joined with +, and because nothing is inserted between the pieces the
	 * displayed text is exactly their concatenation, including any tab characters written inside
	 * the quotes.
	 */
	private String Input_Device[][] = { { "Keyboard ",
			"The keyboard has keys that, when pressed, send information to the computer. The most commonly used keyboard, by far, is the QWERTY layout, which almost all keyboards sold use."
					+ "There are many different types of computer	keyboards, such as wired, wireless, ergonomic, and multimedia " },

			{ "Mouse ",
					" The mouse is an input device which is primarily used by physically moving the device across a surface, which	causes a pointer symbol, called a cursor, to move across the screen."
							+ "There are two main types of mice, optical and	mechanical."
							+ "The optical mouse uses an electronic eye to detect movement and is easier to clean. The mechanical mouse uses	a rolling ball to detect movement. Generally, a mechanical mouse is less expensive, although it may require regular cleaning to keep it working properly." },

			{ "Touchpad ",
					"It is a mouse alternative. A touchpad (also known as trackpad) is a touch-sensitive pad that lets you control the pointer by making a drawing motion with your finger. Touchpads are common on laptop computers. " },

			{ "Trackball ",
					"It is a mouse alternative."
							+ "A trackball has a ball on top that can rotate freely. Instead of moving the device like a mouse, you can simply roll the ball with your fingers to move the pointer. Some mobile devices have miniature trackballs that can be controlled with your thumb. " },

			{ " Power Cord",
					"The power cord is the link between the power outlet and the power supply unit in the computer casing."
							+ "If the power cord is not plugged in, the computer will not power on."
							+ "To protect the computer from voltage fluctuations or spikes, we should plug the power cord into a surge protector. We can also use UPS which acts as surge protector and	provides temporary power if there is a blackout. " },

			{ " Scanners",
					"A scanner is a device that captures images from photographic prints, posters, magazine pages, and similar sources for computer editing and display."
							+ "A scanner allows you to scan printed material and convert it into a file format that may be 	used within the PC " },

			{ "Light Pens ",
					"Used to allow users to point to areas on a screen "
			},

			{ "Joysticks ",
					"A joystick is an input device consisting of a stick that pivots on a base and reports its angle or direction to the device it is controlling. A joystick, also known as the control column " },

			{ " ", " " }, { " ", " " }, { " ", " " }

	};

	/**
	 * Table chosen when "key1" is 2. It has 5 content entries followed by 6 entries of a single
	 * space each, so the list shows 11 rows, the last 6 with blank-looking text. Titles keep their
	 * leading or trailing spaces as written, since nothing trims them before display.
	 */
	private String Output_Device[][] = {
			{ "Monitor",
					"The monitor is the main method for the computer to produce output."
							+ "The monitor works with a video card,	located inside the computer case, to display images and text on the screen."
							+ "Older monitors use CRT (cathode ray tube) displays. CRT monitors are much larger and heavier, and they take up more desk space."
							+ "Newer monitors usually have LCD (liquid crystal display) or LED (light-emitting diode) displays. These can be made very thin, and they are often called flat-panel displays."
							+ "Most monitors have control buttons that allow you to change your monitor's display settings, and some monitors also have built-in speakers." },
			{ "Printer ",
					"A printer is any device that prints text or illustrations on paper. " + "There are many different types of printers. In terms of the technology utilized."
							+ "Laser printer Uses the same technology as copy machines. Laser printers	produce very high quality text and graphics. " },

			{ " Plotters",
					"A device that draws pictures on paper based on commands from a computer."
							+ "Plotters differ from printers in that they draw lines using a pen. As a result, they can produce continuous lines, whereas printers can only simulate	lines by printing a closely spaced series of dots. Multicolor plotters use different-colored pens to draw different	colors."
							+ "In general, plotters are considerably more expensive than printers. " },

			{ "Speakers ",
					" Computer speakers, are speakers external to a computer."
							+ "Some computer speakers have equalization features	such as bass and treble controls." },

			{ "Speech synthesisers ",
					"Gives you the ability to not only to display text on a monitor but also to read the text	to you."
							+ "Speech synthesis is the artificial production of human speech."
							+ "A computer system used for this purpose is called a speech synthesizer."
							+ "It can be implemented in software or hardware products. A text-to-speech (TTS) system converts normal language text into speech. " },

			{ " ", " " }, { " ", " " }, { " ", " " }, { " ", " " }, { " ", " " }, { " ", " " } };

	/**
	 * Table chosen when "key1" is 3, with 11 content entries and one space-only entry, so its
	 * length and the row count are 12. The "\t" escapes inside some bodies are real tab characters
	 * in the string and reach the TextView unchanged, as do the longer runs of whitespace inside
	 * the literals.
	 */
	private String Inside_Of_Computer[][] = {
			{ "Processor",
					"It is also called Central Processing Unit and located inside the computer case."
							+ "It is the brain of the computer . It carry out all the commands received from the input device."
							+ "Whenever we press a key or click the mouse, or start an application, we are sending instructions to the CPU."
							+ "The CPU fits into the motherboard's CPU socket, which is covered by the heat sink, an object that absorbs heat from the CPU."
							+ "A processor's speed is measured in megahertz (MHz),or millions of instructions per second, and gigahertz (GHz), or billions of instructions per second."
							+ "A faster processor	can execute instructions more quickly. However, the actual speed of the computer depends on the speed of many different	components—not just the processor."
							+ "There are many processor manufacturers for personal computers, but the most well-known ones are Intel,AMD,Qualcomm." },

			{ "Motherboard ",
					"The motherboard is the computer's main circuit board. It's a thin plate that holds the CPU, memory,connectors for the hard drive and optical drives, expansion cards to control the video and audio, and connections to 	your computer's ports (such as USB ports). The motherboard connects directly or indirectly to every part of the computer. " },

			{ "Power supply unit ",
					"The power supply unit in a computer converts the power from the wall outlet to the type of power needed by the computer. It sends power through the cables to the motherboard and other components."
							+ "A power supply unit (PSU) converts mains AC to low-voltage regulated DC power for the internal components of a computer."
							+ "Several direct-current voltages are required, and they must be regulated with some accuracy to provide stable operation of the computer.  " },

			{ "RAM ",
					" RAM is a form of computer data storage. it is our system's short-term memory. Whenever your computer performs	calculations, it temporarily stores the data in the RAM until it is needed."
							+ "This short-term memory disappears when the	computer is turned off. If you're working on a document, spreadsheet, or other type of file, you'll need to save it to avoid losing it. When you save a file, the data is written to the hard drive, which acts as long-term storage."
							+ "RAM is measured in megabytes (MB) or gigabytes (GB). The more RAM you have, the more things your computer can do at the same time. If you don't have enough RAM, you may notice that your computer is sluggish when you have several programs open."
							+ "Because of this, many people add extra RAM to their computers to improve performance."
							+ "A bit is the smallest unit of data in computer processing. A byte is a group of eight bits. A megabyte contains about one million bytes, and a gigabyte is	about one billion bytes." },

			{ "Hard drive ",
					"A hard drive is a data storage device used for storing and retrieving digital information using rapidly	rotating disks ."
							+ "An HD retains its data even when powered off."
							+ "The hard drive is the data center of the computer."
							+ "This is where the software is installed, and it's also where your documents and other files are stored. The hard drive is long-term storage, which means the data is still saved even if you turn the computer off or unplug it."
							+ "When you run a program or open a file, the computer copies some of the data from the hard drive onto the RAM so it can access the data more easily. When you save a file, the data is copied back to the hard drive. The faster the hard drive is, the faster your\t"
							+ "computer can start up and load programs."
							+ "Most hard drives are hard disk drives, which store data on a magnetic platter."
							+ "Some computers now use solid-state drives (also called flash hard drives). These are faster and more durable than hard disk drives, but they are also more expensive. " },

			{ "USB flash drive ",
					"is basically a small, removable flash hard drive that plugs into a USB port. These are a\t"
							+ "convenient way to bring your files with you and open them on a different computer."
							+ "If you're using Windows, you can view	information about your computer's RAM and processor speed without opening your computer. Just go to the Control Panel (in the Start menu) and click System and Security. In Mac OS X, you can view this information by clicking the Apple icon and selecting About This Mac. " },

			{ "Expansion Card ",
					"Also called expansion board, adapter card or accessory card."
							+ "Most computers have expansion slots on the motherboard that allow you to add various types of expansion cards. These are sometimes called PCI(peripheral	component interconnect) cards."
							+ "We may never have to add any PCI cards, as most motherboards have built-in video, sound,network, and other capabilities. However, if we want to boost the performance of our computer or update the capabilities of an older computer, we can always add one or more cards." },

			{ " Video card",
					"It is also called a video adapter, display card, graphics card, graphics board, display adapter,	graphics adapter or frame buffer."
							+ "The video card is responsible for what we see on the monitor. Most computers have a GPU(graphics processing unit) built into the motherboard, instead of having a separate video card. If we like playing graphics-intense games on the computer, we can add a faster video card to one of the expansion slots to get better	performance. " },

			{ "Sound card ",
					"The sound card, also called an audio card, is responsible for what you hear in the speakers or headphones. Most motherboards have integrated sound, but you can upgrade to a dedicated sound card for higher-quality	sound. Most sound cards use a digital-to-analog converter (DAC), which converts recorded or generated digital data into		an analog format. " },

			{ "Network card ",
					"The network card allows your computer to communicate over a network and access the Internet. It can	either connect with an Ethernet cable or through a wireless connection (often called Wi-Fi). Many motherboards have built-in network connections, and a network card can also be added to an expansion slot."
							+ "Network cards usually implement	the first two layers of the OSI model, that is the physical layer, and the data link layer. Today, most network cards	use Ethernet " },

			{ "Bluetooth card ",
					"Bluetooth is a technology for wireless communication over short distances. It's often used in computers to communicate with wireless keyboards, mice, and printers. It's often built into the motherboard or included 	in a wireless network card. For computers that don't have Bluetooth, a USB adapter (called a dongle) can be purchased. " },

			{ " ", " " } };

	/**
	 * Table chosen when "key1" is 4: 6 content entries plus one space-only entry, so onCreate
	 * produces 7 rows. Entry order here is the order shown, because the loop copies rows by
	 * ascending index.
	 */
	private String Mobile_Device[][] = {
			{ "Mobile Device",
					"A mobile device, which is also referred to as a handheld, handheld device or handheld computer, is a pint-sized computing device. Mobile devices usually come with a touch or non-touch display screen and sometimes. Common	mobile devices are mobile phones, smartphones, PDAs, pagers,e-readers and Personal Navigation Devices. " },

			{ "Tablet Computer ",
					" A tablet computer, or simply tablet, is a mobile computer with display, circuitry and battery in a single unit.Tablets are equipped with sensors, including cameras, microphone, accelerometer and touchscreen, with finger or stylus gestures replacing computer mouse and keyboard."
							+ "Like laptops, tablet computers are designed to be	portable. However, they provide a different computing experience. The most obvious difference is that tablet computers don't have keyboards or touchpads. Instead, the entire screen is touch-sensitive, allowing you to type on a virtual keyboard and use your finger as a mouse pointer."
							+ "Tablet computers are mostly designed for consuming media, and they are	optimized for tasks like web browsing, watching videos, reading e-books, and playing games. For many people, a regular computer like a desktop or laptop is still needed in order to use some programs. However, the convenience of a tablet computer means it may be ideal as a second computer." },

			{ "Mobile OS ",
					" A mobile operating system, also called a mobile OS, is an operating system that is specifically designed to run on mobile devices such as mobile phones, smartphones, PDAs, tablet computers and other handheld devices."
							+ "The mobile operating system is the software platform on top of which other programs, called application programs, can	run on mobile devices."
							+ "Different types of tablets use different operating systems. Examples include Android and iOS."
							+ "You'll usually be able to download free updates to your OS as they become available." },

			{ "Solid-state drives ",
					"An SSD (solid-state drive or solid-state disk) is a storage device that stores persistent data on solid-state flash memory. SSDs actually aren't hard drives at all, in the traditional sense of the term, as there are no moving parts involved. Instead, an SSD has an array of semiconductor memory organized as a disk drive, using\tintegrated circuits (ICs) rather than magnetic or optical media."
							+ "Data transfer to and from solid-state drives is much faster than electromechanical disk drives. Seek time and latency are also substantially reduced. Users typically enjoy much faster boot times as well."
							+ "Tablet computers usually use solid-state drives, which allow the computer to boot up and open programs more quickly. They are also more durable than hard disk drives. " },

			{ "Wi-Fi  ", "Tablets are optimized for Internet use, tablets have built-in Wi-Fi. " },

			{ " Bluetooth ",
					"In order to save space, tablet computers have very few ports. If you want to use an external keyboard	or other peripherals, they will often use a wireless Bluetooth connection. " },

			{ " ", " " }

	};

	/**
	 * Table chosen when "key1" is 5, holding 4 content entries and 3 space-only entries for a
	 * length of 7. Like the others it is only read, through topicArray, and never modified.
	 */
	private String E_Book_Reader[][] = {
			{ "E-book readers",
					" It is a mobile electronic device that is designed primarily for the purpose of reading digital e-books and periodicals.It is also called e-readers are similar to tablet computers, except they are mainly designed for reading e-books (digital, downloadable books). Examples include the Amazon Kindle and Barnes & Noble Nook.A single e-book reader is capable of holding the digital equivalent of hundreds of printed texts with no added bulk or measurable mass." },

			{ "E-paper ",
					"Short for electronic paper, this type of display can usually only display in black and white. It is	designed to look a lot like an actual page in a book. Unlike an LCD, it is not backlit, so the text stays readable even outdoors in full sun. Many people consider e-paper to be more pleasant to read because it causes less eye strain."
							+ "However, it generally can't be used for videos or other applications because the refresh rate is too low. " },

			{ "LCD ",
					" It has same type of screen found on tablet computers and laptops. It's more versatile than e-paper, but it's	often more difficult to view in bright sunlight, as the image becomes washed out. Since an LCD screen can display colors, this type of e-reader is better for viewing magazines or books with photos. Many LCD e-readers (such as the Nook Color) are basically tablet computers, as they can perform many different tasks in addition to displaying e-books." },

			{ "Popular e-book readers ",
					"1. Amazon: Kindle, Kindle Touch, Kindle Paperwhite. 2.Barnes & Noble: Nook, Nook Simple Touch, Nook Simple Touch GlowLight. 3.Bookeen: Cybook Opus, Cybook Orizon, Cybook Odyssey, Cybook Odyssey HD FrontLight.4. Kobo: Kobo Touch, Kobo Glo, Kobo Mini, Kobo Aura, Kobo Aura HD. " },

			{ " ", " " }, { " ", " " }, { " ", " " } };

	/**
	 * Table chosen when "key1" is 6: 8 content entries plus 3 space-only entries, giving 11 rows.
	 * Unlike most tables, some bodies contain "\n" escapes, which a TextView renders as line
	 * breaks, so the release list inside one body appears as separate lines within a single row.
	 */
	private String Android[][] = {
			{
					"What is Android.",
					" Android is now over five years old. Android is the name of the mobile operating system developed by Android Inc and later acquired and developed by Google. It is installed on a variety of smartphones and tablets from a host of manufacturers offering users access to Google’s own services like Search, YouTube, Maps, Gmail and more." },
			{
					"What can an Android phone do.",
					"Android phones are highly customisable and as such can be altered to suit your tastes and needs."
							+ "We can download applications to do all types of things like check your Facebook and Twitter feeds, manage your bank account, order pizza and play games."
							+ "We can plan events on from your phone's calendar and see them on your computer or browse websites on your desktop and pick them up on your phone."
							+ "Another neat feature of Android is that it automatically backs up your contacts for you. " },
			{
					"What types of apps can I get on an Android phone? ",
					" There are hundreds of thousands of apps and games available to download from the Google Play store. Earlier it was called Android Market."
							+ "There are camera apps that allow you to take pictures with artistic effects and filters on them." + "There are music players which allow us to stream music from the web or create playlists. we can customise the appearance of your Android handset with a number of wallpapers based on pictures we have taken yourself or downloaded from the internet too."
							+ "Popular games available for Android phones includes Angry Birds, Draw Something and Temple Run. " },

			{
					"Makers of Android phones",
					"Every handset maker is free to make an Android phone if they want to."
							+ "HTC, Samsung,Sony,Acer, Alcatel, Asus, Huawei, LG, Motorola and ZTE have all made Android based phone. Apple and Blackberry does not provide the phone with Android platform." },

			{
					"Does Google make any Android phones. ",
					"Although Google owns the OS (Android) they have not made any hardware on which it runs in-house. However, they have partnered with various handset manufacturers over the years to make their own-brand smartphones under the 'Nexus' name."
							+ "The Google Nexus One was actually made by HTC and ran Android 2.1 Eclair."
							+ "Google Nexus S was made by Samsung and launched on Android 2.3 Gingerbread."
							+ "Samsung Galaxy Nexus launched on Android 4.0 Ice Cream Sandwich. LG Nexus 4 was the first handset to run Android 4.1/4.2 Jelly Bean out-the-box and the current Nexus handset, the LG Nexus 5 is the first handset to run Android 4.4 KitKat." },

			{
					"Android updates",
					"Google is constantly working on new versions of the Android software. These releases are infrequent; at the moment they normally come out every six months or so, but Google is looking to slow this down to once a year."
							+ "Versions usually come with a numerical code and a name that’s so far been themed after sweets and desserts,running in alphabetical order."
							+ "Android 1.5 Cupcake\n"
							+ "Android 1.6 Donut\n Android 2.1 Eclair\n"
							+ "Android 2.2 Froyo\n"
							+ "Android 2.3 Gingerbread\n"
							+ "Android 3.2 Honeycomb\n - The first OS design specifically for a tablet, launching on the Motorola Xoom\n"
							+ "Android 4.0 Ice Cream Sandwich:\n The first OS to run on smartphones and tablet, ending the 2.X naming convention.\n"
							+ "Android 4.1 Jelly Bean: \n" + "Launched on the Google Nexus 7 tablet by Asus\n"
							+ "Android 4.2 Jelly Bean:\n - Arrived on the LG Nexus 4\n"
							+ "Android 4.3 Jelly Bean\n" + "Android 4.4 KitKat:\n Launched on the LG Nexus 5\n " },

			{
					"Android tablets ",
					"Like Android phones, Android tablets come in all shapes and sizes. These can range from the 7-inch screen of the Asus-made Google Nexus 7 to far larger displays, such as the 10-inch display found on the Nexus 10. " },

			{
					"Do Android updates cost anything?",
					"Android updates are normally received OTA (over the air), that is, sent directly to your Android phone without the need for a computer."
							+ "Normally, once your Android phone or tablet is due to get an upgrade, you'll see a notification in the bar at the top of the screen. You'll then be prompted to connect to WiFi to avoid incurring extra data charges - updates can be quite big and downloading them over a mobile data connection isn’t advised."
							+ "Updates are generally one-stage processes and relatively straightforward, but in some cases you may need to back up/save any media (photos, movies, music) or apps you've downloaded before updating."
							+ "Unlike Apple's iOS, where all usersget the update at the same time, regardless of device. Android updates are more fragmented, dependent on manufacturer"
							+ "and carrier - it can make for a frustrating experience when some phones of the same model have the update and others have"
							+ "not. " },

			{ " ", " " }, { " ", " " }, { " ", " " }

	};

	/**
	 * Table chosen when "key1" is 7, with 3 content entries and 2 space-only entries, 5 rows in
	 * all. Several bodies are split across many + pieces that end without a trailing space, so
	 * adjacent words are joined directly when displayed.
	 */
	private String[][] Linux = {
			{
					"What is Linux.",
					"Linux is, in simplest terms, an operating system. It is the software on a computer that enables"
							+ "applications and the computer operator to access the devices on the computer to perform desired functions. The operating system (OS) relays instructions from an application to, for instance, the computer's processor. The processor performs the instructed task, then sends the results back to the application via the operating system." },

			{
					"How is Linux different from other OS.",
					" Linux is very similar to other operating systems, such as Windows and OS X."
							+ "But something sets Linux apart from these operating systems.As an open operating system, Linux is developed"
							+ "collaboratively, meaning no one company is solely responsible for its development or ongoing support. Companies"
							+ "participating in the Linux economy share research and development costs with their partners and competitors. This"
							+ "spreading of development burden amongst individuals and companies has resulted in a large and efficient ecosystem and"
							+ "unheralded software innovation." },
			{
					"where is Linux is used ",
					" One of the most noted properties of Linux is where it can be used.Windows and OS X are"
							+ "predominantly found on personal computing devices such as desktop and laptop computers. Other operating systems, such as"
							+ "Android, BlackBerry, "
							+ " found on small devices such as phones and PDAs, while mainframes and supercomputers found in major"
							+ "academic and corporate labs use specialized operating systems such as AS/400 and the Cray OS.Linux, which began its"
							+ "existence as a server OS and Has become useful as a desktop OS, can also be used on all of these devices." }, { " ", " " },
			{ " ", " " }

	};

	/**
	 * Table chosen when "key1" is 8: 6 content entries and 2 space-only entries, 8 rows in total.
	 * The text is shown as plain strings, so any address written in a body is just text and is not
	 * turned into a link by this code.
	 */
	private String[][] Internet = {
			{
					"What is IP",
					"Short for Internet Protocol. IP specifies the format of packets, also called datagrams, and the"
							+ "addressing scheme.  Most networks combine IP with a higher-level protocol called Transmission Control Protocol (TCP),"
							+ "which establishes a virtual connection between a destination and a source."
							+ "IP by itself is something like the postal"
							+ "system. It allows you to address a package and drop it in the system, but there's no direct link between you and the"
							+ "recipient. TCP/IP, on the other hand, establishes a connection between two hosts so that they can send messages back and"
							+ "forth for a period of time."
							+ "The current version of IP is IPv4. A new version, called IPv6 or IPng, is under development." },

			{
					"What is IP Address.",
					" IP address is short for Internet Protocol (IP) address."
							+ "An IP address is an identifier for a"
							+ "computer or device on a TCP/IP network. Networks using the TCP/IP protocol route messages based on the IP address of the"
							+ "destination."
							+ "To view the IP address we can use the ipconfig (IPCONFIG) command line tool.  Ipconfig displays all current"
							+ "TCP/IP network configuration values and refreshes Dynamic Host Configuration Protocol (DHCP) and Domain Name System"
							+ "(DNS) settings."
							+ "In Windows to launch the command prompt click: Start > All Programs > Accessories > Command Prompt. Type"
							+ "ipconfig and hit enter." },
			{
					"What is the format of an IP Address.",
					"The format of an IP address is a 32-bit numeric address written as four numbers"
							+ "separated by periods. Each number can be zero to 255. For example, 10.150.12.270 can be an IP address."
							+ "Within an isolated"
							+ "network, we can assign IP addresses at random as long as each one is unique. However, connecting a private network to"
							+ "the Internet requires using registered IP addresses (called Internet addresses) to avoid duplicates."
							+ "An IP address can be"
							+ "static or dynamic. A static IP address will never change and it is a permanent Internet address. A dynamic IP address is"
							+ "a temporary address that is assigned each time a computer or device accesses the Internet."
							+ "The four numbers in an IP"
							+ "address are used in different ways to identify a particular network and a host on that network." },

			{
					"What is TCP/IP",
					"It is abbreviation for Transmission Control Protocol/Internet Protocol.TCP/IP is the set of"
							+ "guidelines the suite of communications protocols used to connect hosts on the Internet.TCP/IP uses several protocols,"
							+ "the two main ones being TCP and IP. TCP/IP is built into the UNIX operating system and is used by the Internet, making"
							+ "it the de facto standard for transmitting data over networks. " },

			{
					"web server",
					"Web servers are computers that deliver (serves up) Web pages. Every Web server has an IP address"
							+ "and possibly a domain name. For example, if you enter the URL http://www.rediff.com/index.html  in your browser, this sends"
							+ "a request to the Web server whose domain name is rediff.com . The server then fetches the page named index.html and"
							+ "sends it to your browser."
							+ "Any computer can be turned into a Web server by installing server software and connecting the"
							+ "machine to the Internet.  There are many Web server software applications, including public domain software from NCSA"
							+ "and Apache, and commercial packages from Microsoft, Netscape and others." },

			{
					"What is IP Phone",
					"A VoIP phone or IP Phone uses Voice over IP (Voice over Internet Protocol - VoIP) technologies for"
							+ "placing and transmitting telephone calls over an IP network, such as the Internet, instead of the traditional public"
							+ "switched telephone network (PSTN)."
							+ "VoIP telephones look and largely function like standard phones, but they have built-in"
							+ "IP technology and an RJ-45 Ethernet connector instead of the standard RJ-11 phone connector that enables the VoIP phone"
							+ "to connect directly to a router for making and receiving IP calls. " + "A standard phone can also function as a VoIPtelephone when used with an analog-to-digital converter called an "
							+ "ATA, or analog telephone adaptor. " + "Another option is to"
							+ "bypass the phone entirely and simply use a VoIP-capable computer to make and receive IP calls." },
			{ " ", " " }, { " ", " " } };

	/**
	 * Table chosen when "key1" is 9, the highest value the switch in onCreate recognises. It holds
	 * 11 content entries plus 2 space-only entries, so its length, and the number of rows shown,
	 * is 13.
	 */
	private String[][] Wireless = {
			{
					"What is Wireless.",
					" In networking terminology, wireless is the term used to describe any computer network where there is no physical wired connection between sender and receiver, but rather the network is connected by radio waves and/ormicrowaves to maintain communications. Wireless networking utilizes specific equipment such as NICs, APs and routers inplace of wires (copper or optical fiber) for connectivity." },

			{
					"What is NIC.",
					" It is short form of Network Interface Card."
							+ "It is an expansion board you we insert into a computer so"
							+ "the computer can be connected to a network."
							+ "Most NICs are designed for a particular type of network, protocol, and media,"
							+ "although some can serve multiple networks." },
			{
					"What is AP.",
					" It is short form of Access Point."
							+ "It is a hardware device or a computer's software that acts as a"
							+ "communication hub for users of a wireless device to connect to a wired LAN. APs are important for providing heightened"
							+ "wireless security and for extending the physical range of service a wireless user has access to." },
			{
					"What is router.",
					"A router is a device that forwards data packets along networks. A router is connected to at least"
							+ "two networks, commonly two LANs or WANs or a LAN and its ISP's network. Routers are located at gateways, the places"
							+ "where two or more networks connect."
							+ "Routers use headers and forwarding tables to determine the best path for forwarding"
							+ "the packets, and they use protocols such as ICMP to communicate with each other and configure the best route between any"
							+ "two hosts." },

			{
					"What is Gateways.",
					"A node on a network that serves as an entrance to another network. In enterprises, the gateway is the computer that routes the traffic from a workstation to the outside network that is serving the Web pages. In homes,"
							+ "the gateway is the ISP that connects the user to the internet."
							+ "In enterprises, the gateway node often acts as a proxy server and a firewall. The gateway is also associated with both a router, which use headers and forwarding tables to determine where packets are sent, and a switch, which provides the actual path for the packet in and out of the"
							+ "gateway." },

			{
					"What is node.",
					"In networks, a processing location. A node can be a computer or some other device, such as a printer."
							+ "Every node has a unique network address, sometimes called a Data Link Control (DLC) address or Media Access Control"
							+ "(MAC) address." },

			{
					"What is MAC Address.",
					"The full form is Media Access Control address. It is hardware address that uniquely identifies"
							+ "each node of a network."
							+ "In IEEE 802 networks, the Data Link Control (DLC) layer of the OSI Reference Model is divided"
							+ "into two sub-layers: the Logical Link Control (LLC) layer and the Media Access Control (MAC) layer. The MAC layer"
							+ "interfaces directly with the network medium. Consequently, each different type of network medium requires a different"
							+ "MAC layer." },

			{
					"What is Packet.",
					"A piece of a message transmitted over a packet-switching network. One of the key features of a"
							+ "packet is that it contains the destination address in addition to the data. In IP networks, packets are often called"
							+ "datagrams." },

			{
					"What is WI-FI.",
					"Wi-Fi is the name of a popular wireless networking technology that uses radio waves to provide"
							+ "wireless high-speed Internet and network connections."
							+ "A common misconception is that the term Wi-Fi is short for"
							+ "wireless fidelity, however this is not the case. Wi-Fi is simply a trademarked phrase that means IEEE 802.11x." },

			{
					"What is WI-FI Alliance.",
					"The Wi-Fi Alliance, the organization that owns the Wi-Fi registered trademark term"
							+ "specifically defines Wi-Fi as any wireless local area network (WLAN) products that are based on the Institute of"
							+ "Electrical and Electronics Engineers' (IEEE) 802.11 standards." },

			{
					"What is Hotspot",
					"A specific geographic location in which an access point provides public wireless broadband network"
							+ "services to mobile visitors through a WLAN."
							+ "Hotspots are often located in heavily populated places such as airports,"
							+ "train stations, libraries, marinas, conventions centers and hotels. Hotspots typically have a short range of access." },

			{ " ", " " }, { " ", " " }

	};

	/**
	 * Builds the whole screen in one pass: inflate the layout, start the banner ad request, pick a
	 * table from the intent extra, turn its rows into maps, and attach the adapter. Nothing here
	 * runs again for the same instance, so the row set is fixed once this returns.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Must run before the activity uses its window or views; the platform throws
		// SuperNotCalledException if an Activity subclass skips this call.
		super.onCreate(savedInstanceState);
		// Setting this layout replaces the ListActivity default, so the layout must contain a
		// ListView with the id android:id/list or ListActivity throws when the content is
		// attached. It must also contain the banner view looked up next, because findViewById only
		// searches the view hierarchy inflated here.
		setContentView(R.layout.acronym_shortcutkey_list);
		

	      // Look up the AdView as a resource and load a request.
	      AdView adView = (AdView) this.findViewById(R.id.adView_acronym_list);
	      // Uses the builder's defaults, so the request carries no extra targeting options; a new
	      // request object is made for each call.
	      AdRequest adRequest = new AdRequest.Builder().build();
	      
	      // Loading is asynchronous, so onCreate carries on building the list without waiting for
	      // the ad. If the layout lacked the banner id, findViewById would have returned null and
	      // this call would throw NullPointerException.
	      adView.loadAd(adRequest);

		// Pick the topic table selected by the caller
		int intentdata = getIntent().getIntExtra("key1",0);
		// Starts at 0 so that any "key1" value the switch does not handle leaves the loop below
		// with nothing to do.
		int sizeofList = 0;
		// Stays null only in the default case, where sizeofList is still 0, so the loop never
		// indexes a null table.
		String topicArray [][] = null;
		
		// getIntExtra returns 0 when the intent has no "key1", so a caller that passes nothing
		// gets Computer_Basic. For example, key1 = 3 selects Inside_Of_Computer and sets
		// sizeofList to 12, producing 12 rows; each case sets the size and the table together so
		// the two always describe the same array.
		switch (intentdata) {
		// Also reached when the extra is absent, because 0 is the default handed to getIntExtra.
		case 0:
			// Taking the length from the chosen array itself keeps the loop bound in step with the
			// table even if entries are added or removed.
			sizeofList = Computer_Basic.length;
			topicArray = Computer_Basic;
			break;
		// Cases 1 to 9 follow the table order declared in the class, from Input_Device through
		// Wireless.
		case 1:
			sizeofList = Input_Device.length;
			topicArray = Input_Device;
			break;
		case 2:
			sizeofList = Output_Device.length;
			topicArray = Output_Device;
			break;
		case 3:
			 // Length and table are set from the same field, so the loop below cannot run past the
			 // end of this array.
			 sizeofList = Inside_Of_Computer.length ;
			 topicArray = Inside_Of_Computer;
			
			break;
		case 4:
			sizeofList = Mobile_Device.length;
			topicArray = Mobile_Device;
			
			break;
		case 5:
			sizeofList = E_Book_Reader.length;
			topicArray = E_Book_Reader;
			
			break;
		case 6:
			sizeofList = Android.length;
			topicArray = Android;
			
			break;
		case 7:
			sizeofList = Linux.length;
			topicArray = Linux;
			
			break;
		case 8:
			sizeofList = Internet.length;
			topicArray = Internet;
			
			break;
		// The last recognised value; anything above 9 falls to default.
		case 9:
			sizeofList = Wireless.length;
			topicArray = Wireless;
			
			break;

		// Values outside 0 to 9, such as -1 or 10, keep sizeofList at 0 and topicArray null, so
		// the adapter receives an empty list and the screen shows no rows rather than failing.
		default:
			
			break;
			
			
		}

		// Runs once per table entry in ascending index order. With Linux (length 5) it adds 5
		// maps: 3 with real text and 2 whose both values are a single space.
		for (int i = 0; i < sizeofList; i++) {
			// A fresh map per row is required because list stores references; reusing one map
			// would make every row show the last entry's text.
			HashMap<String, String> item = new HashMap<String, String>();
			
			// The key "line1" must match the first name in the adapter's from array, otherwise the
			// title view would stay empty.
			item.put("line1", topicArray[i][0]);
			// Index 1 holds the body; an inner array shorter than two elements would throw
			// ArrayIndexOutOfBoundsException here.
			item.put("line2", topicArray[i][1]);
			// Appending keeps table order, so a row's position in the ListView equals its index in
			// the chosen array.
			list.add(item);
		}
		// SimpleAdapter pairs the from and to arrays by position: the value under "line1" goes to
		// R.id.line_a and "line2" to R.id.line_b, both set as text in TextViews. The row layout
		// must contain both ids, and the two arrays must have the same length for every key to
		// reach a view.
		sa_customized = new SimpleAdapter(this, list,
				R.layout.acronym_two_line_list, new String[] { "line1", "line2" },
				new int[] { R.id.line_a, R.id.line_b });
		// Attaches the adapter to the ListView from the layout. list is not changed after this
		// point, so no notifyDataSetChanged call is needed.
		setListAdapter(sa_customized);

	}

	/**
	 * Called for each key press the activity receives, not just Back. Each call builds and starts
	 * loading a new interstitial, shows it only when the key is Back and isLoaded reports true at
	 * that moment, and then always hands the event to the superclass so normal key handling,
	 * including Back, still happens.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		

		//Initiating the interstitial ad//
		interstitial = new InterstitialAd(this);
		// The ad unit id has to be set before loadAd, as the ads library rejects a load on an
		// interstitial without one. A new object is configured on every call because the field is
		// overwritten each time.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// A separate request object for the interstitial, again built with the builder's defaults.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Starts an asynchronous load; completion is only observed through isLoaded below, as no
		// listener is attached.
		interstitial.loadAd(adRequest1);

		//Displaying presaved ad//
		 if (keyCode == KeyEvent.KEYCODE_BACK && interstitial.isLoaded()) 
		{
			// Opens the full-screen ad over this activity. The key event is not consumed here, so
			// the superclass call that follows still runs.
			interstitial.show();
		} 
		 // Returning the superclass result leaves the default key behaviour intact, so showing the
		 // ad does not block Back from doing what it normally does.
		 return super.onKeyDown(keyCode, event);
	}

}
