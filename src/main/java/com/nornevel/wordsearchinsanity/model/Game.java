/*
 * Builds a word-search puzzle for a chosen category: it picks a word list, upper-cases it,
 * optionally maps its letters to other characters, shuffles it, then places words one at a time
 * onto a grid held in GlobalVars until the wanted count is reached or the list runs out. The word
 * at index 0 goes to a random start in one random direction. Later words, and a first word whose
 * random tries all fail, are tried at every cell and direction, and the spot that reuses the most
 * letters already on the grid wins. Each placed word yields a Word for the list and a Hint
 * recording its start, end and direction. Empty cells, marked with ".", are then filled with
 * letters drawn from the placed words to form the shown board, and the sorted words are split
 * across the strings s1 and s2. Placement passes results through static holders (Point,
 * BestLocation, HintLocation) and the shared field compareWord, so the search methods must run in
 * the order getGameWords calls them.
 */
package com.nornevel.wordsearchinsanity.model;

import android.graphics.Paint;

import com.nornevel.wordsearchinsanity.controller.Controller;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ListIterator;

/**
 * Holds little state of its own, just the candidate list and the direction order; the boards,
 * placed words, hints and timer values are GlobalVars fields that the methods below write in
 * place.
 */
public class Game {

    /**
     * Direction codes used as switch labels and as the contents of directions. By the index
     * arithmetic in doesWordFit and placeWord, UP45 steps one row up and one column right per
     * letter, UP135 up and left, DOWN45 down and right, and DOWN135 down and left; UP and DOWN
     * change only the row, RIGHT and LEFT only the column.
     */
    public static final int RIGHT  = 0;
    public static final int LEFT   = 1;
    public static final int UP     = 2;
    public static final int DOWN   = 3;
    public static final int UP45   = 4;
    public static final int UP135  = 5;
    public static final int DOWN45 = 6;
    public static final int DOWN135= 7;
    
    /**
     * Candidate words for the current game. getWords replaces it per category, then it is
     * upper-cased, possibly converted, and shuffled in place, so after newGame its order is random
     * and getGameWords consumes it from index 0 upward. Not every entry reaches the board, since
     * placement stops once GlobalVars.noOfWords words are placed.
     */
    public String[] wordList;
    
    /**
     * Order in which doesNextWordFit tries directions. shuffleValidDirections reorders this same
     * array before each word, so the order carries over from word to word and from game to game;
     * fitFirstWord uses only its first element. shuffleValidDirections assumes exactly eight
     * entries.
     */
    public Integer[] directions = new Integer[]{RIGHT,LEFT,UP,DOWN,UP45,UP135,DOWN45,DOWN135};
    
    
    /**
     * Must run before newGame: clear writes every cell of the three boards, and getGameWords adds
     * to the two lists created here. The board sizes are read once here, so noOfRowsInGame and
     * noOfColsInGame must not grow afterwards, or the loops in clear and the placement scans would
     * index past these arrays.
     */
    public Game()
    {
    	GlobalVars.gameWords = new ArrayList<>();					  //Create Game Word Array List
    	GlobalVars.hints = new ArrayList<>();						  //Create Hint Array List
        // Array.newInstance with two lengths yields a rows-by-columns array, so every board is
        // addressed as [row][col]; the String cells stay null until clear sets them to ".".
        GlobalVars.gameBoard = (String[][]) Array.newInstance(String.class, GlobalVars.noOfRowsInGame, GlobalVars.noOfColsInGame);   //Create Game Board
    	GlobalVars.showBoard = (String[][]) Array.newInstance(String.class, GlobalVars.noOfRowsInGame, GlobalVars.noOfColsInGame);   //Create Show Board
    	// hideBoard gets the same rows-by-columns shape; clear sets every cell to 0 for each new
    	// game.
    	GlobalVars.hideBoard = (int[][]) Array.newInstance(int.class, GlobalVars.noOfRowsInGame, GlobalVars.noOfColsInGame);   //Create Hide Board
    	// Replaces any score list already held in GlobalVars, so constructing a second Game
    	// discards the Score entries kept there.
    	GlobalVars.scores = new ArrayList<Score>();
    }
    

    /**
     * Starts a game for a category code: 1 to 20 are themed lists, 1000 and 1001 hold strings of
     * digits (and, for 1001, the letters A to F), and 2000 to 2010 also select a song. The calls
     * must stay in this order. clear empties the boards and s1 and s2. getWords then places the
     * words and builds showBoard. concatenateGameWords last appends the already sorted words to s1
     * and s2.
     */
    public void newGame(int category)
    {
        clear();                             //Clear arrays; reinitialize
    	getWords(category);                  //Select and sort game words
        concatenateGameWords();              //Concatenate game words for game display
        Controller.previousTime = 0L;        //Reset timer
    }

    
    /**
     * Resets the per-game state. The "." written to gameBoard is the empty-cell marker:
     * areWordsEqual treats it as a free cell, updateBestLocation scores it as no overlap, and
     * setupShowBoard replaces it with a filler letter. Any other default would make every cell
     * look occupied. It does not reset BestLocation, HintLocation, directions or wordList; the
     * placement code resets BestLocation itself for each word.
     */
    private void clear()                     //Clear arrays; reinitialize
    {
    	for (int row = 0; row < GlobalVars.noOfRowsInGame; row++)
    	{
    		for (int col = 0; col < GlobalVars.noOfColsInGame; col++)
    		{
    			GlobalVars.gameBoard[row][col] = ".";
    			GlobalVars.showBoard[row][col] = ".";
    			GlobalVars.hideBoard[row][col] = 0;
    		}
    	}
    	GlobalVars.hint = false;
    	GlobalVars.gameWords.clear();
    	GlobalVars.hints.clear();
        // s1 and s2 must start empty because concatenateGameWords only appends to them; without
        // this reset they would keep the previous game's words.
        GlobalVars.s1 = "";
        GlobalVars.s2 = "";
        GlobalVars.s1Found = "";
        GlobalVars.s2Found = "";
        GlobalVars.elapsedTime = 0L;
        Controller.previousTime = 0L;
        GlobalVars.fadeInWinnerTime = 0L;
        GlobalVars.clockTime = "00:00:00";
        GlobalVars.gameWin = false;
        // A fresh game starts with gameWin false and stopTime and timerGameOver true; nothing else
        // in this class changes these flags.
        GlobalVars.stopTime = true;
        GlobalVars.timerGameOver = true;
        Controller.firstTimeThru = true;
        GlobalVars.noOfHints = 0;
        GlobalVars.hintFirstTimeThru = true;
        GlobalVars.instructionsDynamicOffsetY = 0;
    }

    
    /**
     * Selects the word list for a category and runs the rest of setup: upper-casing, an optional
     * character mapping chosen by GlobalVars.gameSelected, shuffling, then placement through
     * getGameWords. The switch has no default, so an unmatched category leaves wordList as the
     * previous game set it. On a Game that has never matched a category, wordList is still null
     * and capitalizeWordList throws a NullPointerException.
     */
    private void getWords(int category)  //Make list of possible words
    {
        switch(category)	
        {
            
            // Mixed-case entries are fine in any list, because capitalizeWordList upper-cases the
            // whole list after the switch.
            case 1:
                wordList = new String[]{"Bass","Minnow","Striper","Perch","Croaker","Shad","Catfish","Walley",
                							"Pike","bluegill","Guppy","Hook","Rod","Line","Bobber","Sinker","Bait","Boat",
                							"Fish","Water","Lure","Tackle","reel","tides","net","hat","motor","trolling",
                							"fight","dart","license","surface","bottom"};
                break;
            
            case 2:
                wordList = new String[]{"Wayne","Michael","Nancy","Joy","John","Zachary","Jonathan","Justin",
                							"Andrew","Christopher","Megan","Kimberly","Karen","Steven","Tom","Blaine",
                							"David","Kevin","Joanne","Jim","James","Jeff","Robert","Sophia","Sherry",
                							"Keith","Reggie","Jordon","Henry","Anna","Dawn","Anita","Ricardo","Corey",
                							"Charlotte"};
                break;
                

            case 3:
                wordList = new String[]{"dance","girls","refine","perfume","dresses","tuxes","jewelry",
            								"hair","shoes","purses","dinner","mood","car","Limousine","band",
            								"kiss","float","nails","pretty","handsome","cinderella","prince",
            								"magic","night","fun","love","earrings","suitor","dream","fancy",
            								"late","smile","wine","waltz"};
                break;
                
            case 4:
            	wordList = new String[]{"hint","find","word","look","search","infinity","Raven","Cliff",
            								"Music","Play","Fun","New","Sniffer","Tracker","Spotter","Seeker",
            								"Agent","Detective","Private","Hound","Sleuth","AMUSING","BOISTEROUS",
            								"DIVERTING","ENJOYABLE","LIVELY","MERRY","PLEASANT"};
            	break;
            	
            case 5:
            	wordList = new String[]{"AFFAIR","AMUSEMENT","BALL","BANQUET","BARBECUE","BASH","BLAST",
            								"BLOWOUT","CAROUSAL","CAROUSING","CELEBRATION","COCKTAILS","DANCE",
            								"DINNER","DIVERSION","FEAST","FESTIVITY","FETE","FIESTA","FORMAL",
            								"FUN","FUNCTION","GALA","HOEDOWN","HOP","JAMBOREE","LUNCHEON",
            								"MASQUERADE","MINGLE","PAGEANT","PARTY","PROM","RECEPTION","RIOT",
            								"SHINDIG","SOCIAL","SOIREE","SPLURGE","SPREE","WINGDING"};
            	break;
            	
            case 6:
            	wordList = new String[]{"ACCOUNT","ADD","ADDITION","ADJUST","APPRAISE","ASSAY","CALCULATE",
            								"CAST","CIPHER","COMPUTE","CONSIDER","COUNT","DETERMINE","ENUMERATE",
            								"EQUALS","FIGURE","FORECAST","FORETELL","GATHER","GAUGE","GUESS",
            								"INTEGRATE","JUDGE","MATH","MEASURE","NUMBER","PLUS","RECKON","SUM",
            								"TALLY","TOTAL","UNION","WEIGH"};
            	break;
            	
            case 7:
            	wordList = new String[]{"AIR","ANTHEM","ARIA","BALLAD","CANTICLE","CAROL","CHANT","CHORALE",
            								"CHORUS","CLASSIC","COUNTRY","DITTY","EXPRESSION","HYMN","LAY",
            								"LULLABY","LYRIC","MELODY","MUSIC","NUMBER","OLDIE","OPERA","PIECE",
            								"POEM","PSALM","REFRAIN","ROCK","ROUND","SHANTY","SONG","STRAIN",
            								"THEME","TUNE","VERSE","VOCAL"};
            	break;
            	
            case 8:
            	wordList = new String[]{"ARCHERY","ATHLETICS","BADMINTON","BASKETBALL","BIATHLON","BIKING",
            								"BOBSLED","BOXING","CANOEING","CURLING","CYCLING","DIVING","EQUESTRIAN",
            								"FENCING","FOOTBALL","GOLF","GYMNASTICS","HANDBALL","HOCKEY","JUDO",
            								"LUGE","MARATHON","PENTATHLON","POLO","ROWING","RUGBY","SAILING",
            								"SHOOTING","SKATING","SKELETON","SKIING","SOCCER","SWIMMING",
            								"TAEKWONDO","TENNIS","TRAMPOLINE","TRIATHLON","VOLLEYBALL",
            								"WEIGHTLIFTING","WRESTLING"};
            	break;
            	
            case 9:
                wordList = new String[]{"AGAIN","ALL","AMAZING","ARE","ARRIVE","AUNT","AUTHENTIC","AWAY","AWESOME","BEANS",
												"BEEN","BEST","BETTER","BLESSED","BOTTOM","BOUGHT","CHRISTMAS","COOL","DAD","DINNER",
												"EVEN","EXCITED","FAMILY","FINALLY","FRIENDS","FUTURE","GIRL","GOD","GOOD","GUACAMOLE",
												"GUITAR","HAD","HANNAH","HAPPY","HAVE","HEART","HER","HIS","HOLIDAY","HOMEMADE",
												"LAWS","LESSONS","LITTLE","LOTS","LOVE","LOVING","MADE","MANGER","MANY","ME",
												"MUCH","NASHVILLE","NEW","NEXT","NIECE","OUR","PARENTS","PERFORMED","PIANO","PLAY",
												"PLAYING","POST","PRECIOUS","PROUD","RANCH","RECENTLY","SALAD","SCHOOL","SEASON","SEE",
												"SHARING","SHE","SOME","SPENDING","SPENT","STYLE","SUCH","SUMMERS","SUPPORTIVE","TAG",
												"TAKING","TAMALES","TEXAS","THANK","THERE","THEY","THIS","TIME","TODAY","TONIGHT",
												"TOO","TRADITIONAL","UNCLE","US","VERY","VOCAL","WAS","WAY","WE","WIFE",
												"WILL","WISHES","WITH","YEAR","YOU"};
                break;
                
            case 10:
            	wordList = new String[]{"ALABAMA","ALASKA","ARIZONA","ARKANSAS","CALIFORNIA","CAROLINA","COLORADO","CONNECTICUT","DAKOTA",
            								"DELAWARE","FLORIDA","GEORGIA","HAMPSHIRE","HAWAII","IDAHO","ILLINOIS","INDIANA","IOWA","ISLAND",
            								"JERSEY","KANSAS","KENTUCKY","LOUISIANA","MAINE","MARYLAND","MASSACHUSETTS","MEXICO","MICHIGAN",
            								"MINNESOTA","MISSISSIPPI","MISSOURI","MONTANA","NEBRASKA","NEVADA","NEW","NORTH","OHIO","OKLAHOMA",
            								"OREGON","PENNSYLVANIA","RHODE","SOUTH","TENNESSEE","TEXAS","UTAH","VERMONT","VIRGINIA","WASHINGTON",
            								"WEST","WISCONSIN","WYOMING","YORK"};
                break;
                
            case 11:
            	wordList = new String[]{"ADVANTAGE","AMUSED","BEAM","BIG","BLESSING","BREAK","CACKLE","CARDS","CHORTLE","CHUCKLE",
            								"CROW","DELIGHTED","EXULT","FLUKE","FRIENDLINESS","GODSEND","GOOD","GRACIOUS","GRIN","GUFFAW",
            								"HAPPINESS","HAPPY","HEALTH","KARMA","KISMET","LAUGH","LOOK","LUCK","LUCKINESS","LUCKY",
            								"OCCASION","OPPORTUNITY","PLEASED","PROFIT","PROSPERITY","RUN","SERENDIPITY","SMILE","SMIRK",
            								"SNICKER","SNIGGER","SNIGGLE","STREAK","STROKE","SUCCESS","TEEHEE","TENDERNESS","TITTER",
            								"TRIUMPH","VICTORY","WEAL"};
            	break;
            	
            case 12:
                wordList = new String[]{"AGRA","AIRES","AMSTERDAM","ANGELES","ANTALYA","ATHENS","ATLANTA","AUCKLAND","BALI","BANGKOK",
	            						"BARCELONA","BEIJING","BERLIN","BOSTON","BRUSSELS","BUCHAREST","BUDAPEST","BUENOS","CAIRO","CANA",
	            						"CAPE","CHENNAI","CHICAGO","CITY","COPENHAGEN","DALLAS","DELHI","DIEGO","DUBAI","DUBLIN",
	            						"EDINBURGH","EDIRNE","FLORENCE","FRANCISCO","GUANGZHOU","HONG","HONOLULU","HOUSTON","ISTANBUL","JAKARTA",
	            						"JANEIRO","JERUSALEM","JOHANNESBURG","KIEV","KONG","KUALA","LIBSON","LIMA","LONDON","LOS",
	            						"LUMPUR","LUXOR","MACAU","MADRID","MANILA","MARRAKESH","MECCA","MELBOURNE","MEXICO","MIAMI",
	            						"MILAN","MONTREAL","MOSCOW","MUMBAI","MUNICH","NEW","ORLANDO","ORLEANS","OSLO","PARIS",
	            						"PATTAYA","PENH","PETERSBURG","PETRA","PHILADELPHIA","PHNOM","PHUKET","PRAGUE","PUNTA","RIO",
	            						"RIYADH","ROME","SANTIAGO","SEATTLE","SEOUL","SHANGHAI","SHENZHEN","SINGAPORE","STOCKHOLM","SYDNEY",
	            						"TAIPEI","TOKYO","TORONTO","VANCOUVER","VARNA","VEGAS","VENICE","VIENNA","WARSAW","WASHINGTON",
	            						"WELLINGTON","YORK"};
                break;
                
            case 13:
            	wordList = new String[]{"ALBATROSSES","ALLIES","ANIS","AUKS","AVOCETS","BITTERNS","BLACKBIRDS","BOOBIES","CARACARAS","CARDINALS",
            								"CHICKADEES","COOTS","CORMORANTS","CRANES","CREEPERS","CROWS","CUCKOOS","DARTERS","DIPPERS","DOVES",
            								"DUCKS","EAGLES","FALCONS","FLYCATCHERS","FRINGILLINE","GALLINULES","GANNETS","GEESE","GNATWRENS","GOATSUCKERS",
            								"GREBES","GROUSE","GULLS","HAWKS","HERONS","IBISES","JAEGERS","JAYS","KINGFISHERS","KINGLETS",
            								"KITES","LAPWINGS","LARKS","LIMPKINS","LONGSPURS","LOONS","MURRES","NUTHATCHES","OSPREYS","PARTRIDGES",
            								"PELICANS","PENDULINE","PETRELS","PHALAROPES","PIGEONS","PIPITS","PLOVERS","PUFFINS","QUAIL","RAILS",
            								"ROADRUNNERS","SALTATORS","SANDPIPERS","SHEARWATERS","SHRIKES","SKIMMERS","SKUAS","SPARROWS","SPOONBILLS","STARLINGS",
            								"STILTS","STORKS","STORM","SWALLOWS","SWANS","SWIFTS","TERNS","THRASHERS","THRUSHES","TROGONS",
            								"TURKEYS","TYRANT","VERDINS","VIREOS","VULTURES","WAGTAILS","WARBLERS","WAXWINGS","WOODPECKERS","WRENS"};
            	break;
            	
            case 14:
                wordList = new String[]{"ACADEMIC","ADDITION","ADVISOR","ALGEBRA","ALPHABET","ART","BAND","BELL","BIOLOGY","BOOK",
            								"CAFETERIA","CAMPUS","CENTERS","CLASS","COACH","COLLEGE","COUNSELOR","DEBATES","DESKS","DICTIONARY",
            								"DIPLOMA","DISCUSSION","DIVIDE","DORM","EDUCATION","ENROLL","FACULTY","FLUNK","FRESHMAN","GRADE",
            								"GRADUATE","GRADUATION","GYM","HISTORY","HOMEWORK","HOOKY","INSTRUCTOR","JUNIOR","KNOWLEDGE","LAB",
            								"LANGUAGE","LEARNING","LECTURES","LESSONS","LIBRARY","MAJOR","MATH","MINOR","MULTIPLY","MUSIC",
            								"NUMBERS","PASS","PHYSICS","PROBLEMS","PROFESSOR","PUPIL","QUESTIONS","QUIZ","READING","RECESS",
            								"SCHEDULE","SCHOLAR","SCHOLARLY","SCHOOL","SCIENCE","SENIOR","SOLVE","SOPHOMORE","SPELLING","STUDENT",
            								"STUDIOUS","STUDY","SUBTRACTION","TEACHER","TOPICS","TRAIN","TUTOR","UNIVERSITY","WORDS","WRITING"};
                break;
                
            case 15:
            	wordList = new String[]{"AGOUTI","ANACONDA","ANT","ANTEATER","ANTELOPE","ARMADILLO","BADGER","BAT","BEAR","BEE",
            								"BEETLE","BINTURONG","BIRD","BOA","BOBCAT","BONOBO","BOWERBIRD","BUTTERFLY","CAECILIAN","CAMEL",
            								"CAPYBARA","CARACAL","CASSOWARY","CAT","CATTLE","CHAMELEON","CHEETAH","CHIMPANZEE","COBRA","COCKATOO",
            								"CONDOR","COUGAR","CRANE","CROCODILE","CROCODILIAN","DAMSELFLY","DHOLE","DOG","DRAGON","DRAGONFLY",
            								"EAGLE","ECHIDNA","ELEPHANT","EMU","FINCH","FLAMINGO","FOSSA","FOX","FROG","GIRAFFE",
            								"GOAT","GORILLA","GUANACO","GUENON","HAWK","HEDGEHOG","HIPPO","HIPPOPOTAMUS","HOGS","HORNBILL",
            								"HORSE","HUMMINGBIRD","HYENA","IBIS","IGUANA","JACANA","JAGUAR","KAGU","KANGAROO","KINGFISHER",
            								"KINGSNAKE","KINKAJOU","KIWI","KOALA","LADYBUG","LEMUR","LEOPARD","LION","LIZARD","LORIKEET",
            								"LORY","LYNX","MACAW","MANDRILL","MANGABEY","MANTELLA","MARMOSET","MARSUPIAL","MEERKAT","MONKEY",
            								"NEWT","OCELOT","OKAPI","ORANGUTAN","ORYX","OSTRICH","OTTER","OWL","PANDA","PARROT",
            								"PEAFOWL","PELICAN","PIGS","PORCUPINE","POSSUM","PRONGHORN","PUMA","PYTHON","RATTLESNAKE","REINDEER",
            								"RHINOCEROS","SALAMANDER","SCORPION","SERVAL","SHEEP","SIAMANG","SLOTH","SNAKE","SPIDER","STORK",
            								"SWINE","TAKIN","TAMANDUA","TAPIR","TARANTULA","TIGER","TOAD","TORTOISE","TOUCAN","TUATARA",
            								"TURTLE","VULTURE","WALLABY","WARTHOG","WOLF","WOMBAT","ZEBRA"};
            	break;

            case 16:
            	wordList = new String[]{"ARCHBISHOP","ATOP","BACKDROP","BACKSTOP","BAKESHOP","BARBERSHOP","BARHOP","BEBOP","BELLHOP","BISHOP",
            								"BLACKTOP","BLOOP","BOOKSHOP","BOP","CARROTTOP","CARTOP","CHOP","CLOP","CODEVELOP","COOKSHOP",
            								"COOKTOP","COOP","COP","COUNTERTOP","COWFLOP","COWPLOP","CROP","DESKTOP","DEVELOP","DEWDROP",
            								"DOLLOP","DOORSTOP","DRAMSHOP","DROOP","DROP","EARDROP","EAVESDROP","ENVELOP","ESCALLOP","ESCALOP",
            								"ESTOP","FLATTOP","FLOP","FOP","FORETOP","GLOP","GOOP","GUMDROP","HARDTOP","HEDGEHOP",
            								"HELISTOP","HENCOOP","HILLTOP","HOCKSHOP","HOOP","HOP","HOUSETOP","HYSSOP","JALOP","JOYPOP",
            								"LAPTOP","LOLLIPOP","LOOP","LOP","MAINTOP","MOP","MOUNTAINTOP","NINCOMPOOP","NONSTOP","OUTCROP",
            								"OUTDROP","OUTSCOOP","OVERCROP","OVERDEVELOP","OVERTOP","PARATROOP","PAWNSHOP","PLOP","POOP","POP",
            								"PROP","RAGTOP","RAINDROP","REDEVELOP","RIPSTOP","ROLLMOP","ROLLTOP","ROOFTOP","SCALLOP","SCOOP",
            								"SCOP","SCROOP","SHARECROP","SHOP","SHORTSTOP","SLIPSLOP","SLOOP","SLOP","SNOOP","SNOWDROP",
            								"SOP","STOOP","STOP","STROP","SUPERCOP","SWEATSHOP","SWOOP","SWOP","SYSOP","TABLETOP",
            								"TEARDROP","TEASHOP","TEENYBOP","TIPTOP","TOP","TOYSHOP","TREETOP","TROLLOP","TROOP","TROP",
            								"TUCKSHOP","TURBOPROP","UNSTOP","WALLOP","WHOOP","WHOP","WINESHOP"};
            	break;

            case 17:
            	wordList = new String[]{"ACTING","ADDING","AGEING","AIDING","AILING","AIMING","AMPING","ARCING","ARMING","ASKING",
            								"AWNING","BAKING","BARING","BASING","BATING","BAYING","BIDING","BIKING","BITING","BODING",
            								"BONING","BOOING","BORING","BOWING","BOXING","BUSING","BUYING","CAGING","CAKING","CARING",
            								"CASING","CAVING","CITING","CODING","COKING","COMING","CONING","COOING","COPING","COVING",
            								"COWING","CRYING","CURING","DARING","DATING","DICING","DIEING","DIKING","DINING","DIVING",
            								"DOTING","DOWING","DOZING","DRYING","DUPING","DURING","DYEING","EARING","EASING","EATING",
            								"ECHING","EDGING","EGGING","ENDING","ERRING","EYEING","FACING","FADING","FAKING"};
            	break;

            case 18:
                wordList = new String[]{"Bears","Bengals","Bills","Broncos","Browns","Buccaneers","Cardinals","Chargers","Chiefs","Colts",
            								"Cowboys","Dolphins","Eagles","Falcons","Giants","Jaguars","Jets","Lions","Packers","Panthers",
            								"Patriots","Raiders","Rams","Ravens","Redskins","Saints","Seahawks","Steelers","Texans","Titans",
            								"Vikings","Forty","Niners","Pass","Run","Catch","Touchdown","drop","blitz","tackle",
            								"loss","win","first","second","third","fourth","down","field","goal","line",
            								"scrimmage","foul","penalty"};
                break;

            case 19:
            	wordList = new String[]{"CAKE","CALL","CAN","CANDLE","CAP","CAR","CARD","CARE","CAREFUL","CARELESS",
            								"CARRY","CASE","CAT","CATCH","CENTRAL","CENTURY","CERTAIN","CHAIR","CHANCE","CHANGE",
            								"CHASE","CHEAP","CHEESE","CHICKEN","CHILD","CHILDREN","CHOCOLATE","CHOICE","CHOOSE","CIRCLE",
            								"CITY","CLASS","CLEAN","CLEAR","CLEVER","CLIMB","CLOCK","CLOSE","CLOTH","CLOTHES",
            								"CLOUD","CLOUDY","COAT","COFFEE","COIN","COLD","COLLECT","COLOUR","COMB","COME",
            								"COMFORTABLE","COMMON","COMPARE","COMPLETE","COMPUTER","CONDITION","CONTAIN","CONTINUE","CONTROL","COOK",
            								"COOL","COPPER","CORN","CORNER","CORRECT","COST","COUNT","COUNTRY","COURSE","COVER",
            								"CRASH","CROSS","CRY","CUP","CUPBOARD","CUT"};
            	break;
            	
            case 20:
            	wordList = new String[]{"PAGE","PAIN","PAINT","PAIR","PAN","PAPER","PARENT","PARK","PART","PARTNER",
            								"PARTY","PASS","PAST","PATH","PAY","PEACE","PEN","PENCIL","PEOPLE","PEPPER",
            								"PER","PERFECT","PERIOD","PERSON","PETROL","PHOTOGRAPH","PIANO","PICK","PICTURE","PIECE",
            								"PIG","PIN","PINK","PLACE","PLANE","PLANT","PLASTIC","PLATE","PLAY","PLEASE",
            								"PLEASED","PLENTY","POCKET","POINT","POISON","POLICE","POLITE","POOL","POOR","POPULAR",
            								"POSITION","POSSIBLE","POTATO","POUR","POWER","PRESENT","PRESS","PRETTY","PREVENT","PRICE",
            								"PRINCE","PRISON","PRIVATE","PRIZE","PROBABLY","PROBLEM","PRODUCE","PROMISE","PROPER","PROTECT",
            								"PROVIDE","PUBLIC","PULL","PUNISH","PUPIL","PUSH","PUT"};
            	break;

            // Strings of 0 and 1 only. Upper-casing leaves them unchanged, and placement treats
            // each digit as an ordinary grid character.
            case 1000:	//Binary puzzle
                wordList = new String[]{"00000000","00000010","00000110","00000011","00000111","00001101","00010001","00010011",
											"00010111","00011101","00011111","00101001","00110011","00111101","01000111","01010001",
											"01011011","01100101","01101111","01111001","10000011","10001101","10010111","10100001",
											"10101010","10101011","10110101","10111111","11001001","11010011","11011101","11100111",
											"11110001","11111011","11111111","10000000","01000000","00100000","00010000"};
                break;
                
            // Six- or seven-character strings of digits and capital letters A to F, so
            // upper-casing leaves them as they are.
            case 1001:	//Hex puzzle
                wordList = new String[]{"989680","989681","98968A","9896E4","989A68","98BD90","9A1D20","A7D8C0","1312D00","1312D0A",
											"1312D64","1315410","132B3A0","1406F40","1C9C380","1C9C381","1C9C38A","1C9C3E4","1C9C768","1C9EA90",
											"1CB4A20","1D905C0","2625A00","2625A01","2625A0A","2625A64","2625DE8","2628110","263E0A0","2719C40",
											"F7F4900","F7F4901","F7F490A","BEBC20A","BEBC5F2","BED4C92","C85E312","C85E313","C85E377","C860A87"};
                break;

            // Song categories set the song fields as well as the words. The old pm is released
            // before a new PlayMusic is built from GlobalVars.me and the song name, so
            // GlobalVars.pm ends up referring to the new one.
            case 2000:	//Bad and Good
                wordList = new String[]{"two","sides","slave","one","free","Bound","love","chained","hate","times","hard",
											"separate","danced","angels","broad","daylight","fought","demons","darkest","night","Part","hometown","Hollywood",
											"bad","some","good","road","high","low","stop","trying","defend","started","end","heart",
											"gold","stone","lights","fire","leaves","cold","change","got","me"};
                GlobalVars.songName = "Bad and Good";                                           //Song to play
                GlobalVars.songVideoID = "MoO6hSA-a6I";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=MoO6hSA-a6I";             //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2001:	//Voodoo Whiskey
                wordList = new String[]{"Mean","old","levee","taught","me","weep","moan","mountain","home","keeps",
											"raining","breaks","place","stay","Devil","moon","swamp","tonight","ride","black",
											"slew","nobody","Lives","man","calico","Beard","hang","low","spanish","moss",
											"Says","whole","talks","reaches","down","hands","jar","Voodoo","whiskey","veins",
											"never","pleasures","worth","pain","lips","sip","baptized","Lord","spirits","hit",
											"fast","bottom","glass","Perfect","poison","tells","truth","Confess","everything","shines",
											"things","play","joker","hold","ace","Throw","hammer"};
                GlobalVars.songName = "Voodoo Whiskey";                                         //Song to play
                GlobalVars.songVideoID = "0oaGTbCdT_g";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=0oaGTbCdT_g";             //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2002:	//Bottom Line
                wordList = new String[]{"AGAIN","ALL","ALRIGHT","ANOTHER","BACK","BAYOU","BEACH","BEEN","BILOXI","BLACK",
											"BLUES","BORN","BOTTOM","BROWS","CAJUN","CASE","COMES","DAMN","DANCING","DAY",
											"DOUBLED","DOWN","FEET","FINE","FLAME","GAS","GEORGIA","GET","GUY","HAD",
											"HAMMERHEAD","HATES","HEADED","HIGH","HOME","JUST","KICKED","KISS","KNOCK","LAISSEZ",
											"LIKE","LINE","LITTLE","LIVING","LOSE","LOW","MAN","MARKER","ME","MILE",
											"MISSISSIPPI","MIX","NEW","NIGHT","OFF","OLD","ORLEANS","OUT","PADRE","PANAMA",
											"PARTY","PEACH","QUEEN","RAN","RED","RIGHT","ROAD","ROCKPORT","ROLL","ROSE",
											"ROUND","RUM","SANDS","SEMINOLE","SET","SHINE","SHOES","SOUTH","SOUTHERN","SPICE",
											"SUN","SWEET","TEXAS","THROUGH","THROW","TIDE","TIME","WAY","WE","WHEN",
											"WHERE","WIND","YEAH","YELLOW"};
                GlobalVars.songName = "Bottom Line";                                            //Song to play
                GlobalVars.songVideoID = "g4VvKfwQ3Yg";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=g4VvKfwQ3Yg";             //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2003:	//Burning Bridge
                wordList = new String[]{"ALWAYS","BEFORE","BITE","BLUES","BOYS","BRIDGE","CALM","CAN","CHANGE","COMES",
											"COOL","DANCE","DAUGHTER","DRESS","EVE","FIRE","FIRST","GARDEN","GIRL","GIRLS",
											"HEARD","HEELED","HER","HEY","HIGH","IMPOSSIBLE","JUST","KIND","KNOW","LAST",
											"LAUGH","LIKE","LOUD","ME","MEET","MESS","MIDNIGHT","NIGHT","ONE","OUT",
											"PARTY","PERFECT","RAIN","SEEN","SETS","SHE","SHOES","SHORT","SOMEBODY","STORM",
											"SUMMER","TELL","TOMBOY","TYPICAL","UNPREDICTABLE","WALK","WATER","WHERE","WHILE","WHO"};
                GlobalVars.songName = "Burning Bridge";                                         //Song to play
                GlobalVars.songVideoID = "gxwnR_fXi-I";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=gxwnR_fXi-I";             //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2004:	//Faiths Under Fire
                wordList = new String[]{"ALL","BEEN","BELIEVE","BESIDE","BLIND","BROTHER","CAN","CHANCE","DAYS","DO",
											"DOWN","DUE","EASY","EVERY","EVERYTHING","EYE","FIRE","FOR","GET","GO",
											"GOOD","GOT","HAVE","HE","HEAL","HIS","HOPE","JUMP","LATE","LEFT",
											"LIE","LINE","LITTLE","LONESOME","LORD","MAN","MONEY","NO","OUT","PLATE",
											"PREACHER","RIDE","SAINT","SALVATION","SEEN","SOMEWHERE","SUNDAY","TAKE","TELLS","THESE",
											"THINK","THIS","THOSE","TICKET","TRACKS","TRAIN","UNDER","WANT","WELL","WHEN",
											"WHILE","WHO","WORK","YOU","YOUR"};
                GlobalVars.songName = "Faiths Under Fire";                                      //Song to play
                GlobalVars.songVideoID = "Z08RQC_Uzs4";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=Z08RQC_Uzs4";               //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2005:	//California Here She Comes
                wordList = new String[]{"AGAIN","ALL","ALWAYS","ANGEL","ANOTHER","AT","AWAY","BACK","BACKSIDE","BALL",
											"BEAUTY","BEEN","BLESSINGS","BURNS","CALIFORNIA","CASUALTY","CINDERELLA","COASTER","COMES","COOL",
											"COULD","CRASHING","CRY","DESTINY","DISGUISE","DOOR","ENDING","FADES","FALL","FLY",
											"GIVES","GOING","HARDEST","HEART","HEARTBREAK","HERE","JUST","LASTS","LEARNED","LESSON",
											"LIKE","LITTLE","LOVE","MAKE","MASQUERADE","MIST","MORE","MYSTERY","NEVER","ONLY",
											"OUT","RIDE","ROLLER","RUN","RUNNING","SAY","SHE","SOMEBODY","STAY","TAKES",
											"TAPESTRY","THANKFUL","THEN","THINK","TIME","TIRED","WALKING","WHEN","WHILE","WILD",
											"WILL","WIND","YOU","YOUR"};
                GlobalVars.songName = "California Here She Comes";                              //Song to play
                GlobalVars.songVideoID = "mxpIJTSiqko";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=mxpIJTSiqko";             //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2006:	//Love The Sinner
                wordList = new String[]{"ABUSE","ALL","ALWAYS","ANOTHER","ANYMORE","AWAY","BACK","BEEN","BEFORE","BEHIND",
											"BELIEVE","BIBLE","BOTTLE","CAUSE","CHASE","CLOSE","COULD","DEMONS","DRAWER","DRESSER",
											"ENOUGH","EXCUSE","FIX","FOOL","FOUND","GIVING","GOD","GOING","GUESS","HATE","HELL",
											"HELP","HID","HOPING","HOW","JUST","KEEP","KNOW","LEAVE","LIKE","LIVING","LONG","LOVE",
											"MAKE","MANY","MAYBE","MORE","MYSELF","NOW","OUR","PRAYING","PRETEND","REALLY","REASON",
											"RIGHT","SEARCHING","SEE","SHOT","SHOULD","SIN","SINNER","STILL","THOUGHT","THOUSAND",
											"TIMES","TRYING","WANT","WATCHING","WAY","WILL","WITH","YOUR"};
                GlobalVars.songName = "Love The Sinner";                                        //Song to play
                GlobalVars.songVideoID = "lvYS3V6BxHg";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=lvYS3V6BxHg";             //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2007:	//Jesus Looking Back
                wordList = new String[]{"ASK","BACK","BEING","CHANCE","CRYING","DARKER","DRY","EMPTY","END","FIND",
											"GAME","GIVE","GLASS","GOT","GUITAR","JESUS","KITCHEN","LIGHT","LIKE","LOOKING",
											"LUCK","MADE","MAKE","MAN","MATTER","ME","MIDDLE","MOON","MORE","MORNING",
											"NIGHT","ONE","PRAYING","ROAD","RUNS","SAVE","SEE","SHAME","SHINING","SHOULDER",
											"SIGNS","SOMETHING","STARING","STRINGS","TABLE","TANGLED","THERE","TIME","TRACKS","WANTS",
											"WAY","WHAT","WHISKEY","WILL","WITH","WOULD","YOU"};
                GlobalVars.songName = "Jesus Looking Back";                                     //Song to play
                GlobalVars.songVideoID = "dl7Md5a7Y58";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=dl7Md5a7Y58";              //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2008:	//Southern Poetry
                wordList = new String[]{"ALONG","ARMS","AROUND","AWHILE","BACK","BEAUTY","CHAIR","COKE","DADDY","DAYS",
											"DONE","DOWN","DRINKS","DUST","EVERY","EYES","GATHER","GONE","GRAB","GUITARS",
											"HELL","HERE","HIM","HIS","HOME","HOT","JUST","KICK","LAY","LIFE",
											"LIKE","LIVE","LIVING","MEMORIES","MOMENT","NEEDS","OFF","OUT","PAGES","PICK",
											"PLAIN","POETRY","PUCKETTS","READ","REST","RHYME","RHYTHM","ROUND","ROW","SHAKE",
											"SINGS","SMILES","SOMETIMES","SONG","SOUTHERN","STOP","SUN","SUNSET","SWEET","TELL",
											"TENNESSEE","UNTIL","VERSE","WATCH","WELL","WHEN","WHERE","WORK","WRITTEN"};
                GlobalVars.songName = "Southern Poetry";                                        //Song to play
                GlobalVars.songVideoID = "dresDFUdmSg";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=dresDFUdmSg";               //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2009:	//Living To The Rhythm
                wordList = new String[]{"ABOUT","ANOTHER","BABY","BACK","BLAME","BREAKING","BUSTING","CALLS","CAN","CAR",
											"DANCE","EVERYTHING","FAR","FEEL","FEVER","FLOORS","FOR","FOUR","GETTING","GLASS",
											"GOES","GOT","HALL","HIGHWAY","HOME","HOW","KNOW","LIGHTS","LIKE","LIVING",
											"MAKE","MAN","MIDNIGHT","NEON","NIGHT","PHONE","PICK","RADIO","RAMBLING","RHYTHM",
											"RINGING","RUNNING","SAD","SETS","SONG","STRINGS","TASTE","TELL","TIRED","TRUNK",
											"TURNING","TWO","UNDER","UP","WHEELS","WHEN","WHERE","WHO","WHY","YOU"};
                GlobalVars.songName = "Living to the Rhythm";                                   //Song to play
                GlobalVars.songVideoID = "pwJ_XtW_iYE";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=pwJ_XtW_iYE";               //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;

            case 2010:	//Red and Blue
                wordList = new String[]{"ALL","ALWAYS","ANSWERS","ANY","ASKED","AWAY","BEEN","BEING","BELIEVE","BLUE",
											"BOTH","CARES","COOL","CORNER","COULD","CRAVES","DADDYS","DAYS","DEEP","DOES",
											"DOWN","DRUGS","EVER","EVERYDAY","EYES","FADE","FAITH","FEEL","FEELING","FITTING",
											"FORGETTING","FULL","GIFT","GIVES","GOD","GONE","GOOD","HAIR","HARD","HAVE",
											"HELL","HER","HIS","HOPE","HOW","JOHNNY","JUDGED","JUST","KNOWS","LEAVE",
											"LIFE","LOOKS","LOVE","MARK","MATTER","NEVER","NOT","ONLY","PAIN","PASSED",
											"POWER","QUIETLY","REASON","RED","REMEMBERS","RIDE","ROSE","SAVED","SHE","SIDE",
											"SIDEWALK","SIN","SKY","SOUL","STARES","TAKEN","THEIR","THEY","THINK","THROUGH",
											"TIME","TOUCHED","TRIES","UNAFRAID","UNDERSTOOD","VIRGINIA","WASHED","WAY","WHAT",
											"WHEN","WHERE","WHO","WHY","WITH","WITHOUT","WONDERING","YOU","YOUR"};
                GlobalVars.songName = "Red and Blue";                                           //Song to play
                GlobalVars.songVideoID = "bRY1RjrcJjI";                                         //Video ID of song to play
                GlobalVars.songURL = "https://www.youtube.com/watch?v=bRY1RjrcJjI";             //URL of song to play
                releaseMediaPlayer(GlobalVars.pm);                                              //Clean up MediaPlayer
                GlobalVars.pm = new PlayMusic(GlobalVars.me,GlobalVars.songName);               //Reinitialize Music Player
                break;
        }
        
        // Upper-casing must come before either conversion: both tables are indexed by character
        // code minus 65, the code of 'A', so only 'A' to 'Z' land inside them.
        capitalizeWordList();         //All words are capitalized
        
        // GlobalVars.gameSelected must be non-null here, since equals is called on it. A name can
        // match at most one of the two checks, so at most one mapping is applied.
        if(GlobalVars.gameSelected.equals("Symbols"))
        {
        	convertWordListToSymbols();
        }
        if(GlobalVars.gameSelected.equals("Greek to Me"))
        {
        	convertWordListToGreek();
        }
 
        // Shuffling first makes index 0, the word that fitFirstWord places at random, a random
        // word. It also varies which words get placed before noOfWords is reached.
        shuffleWordList();            //Shuffle the word list
        // Besides placing words and filling gameWords and hints, this sorts gameWords and builds
        // showBoard, so both are ready when getWords returns.
        getGameWords();               //Select best words for potential word array list (technically word placement)
    }


	  /**
	   * Releases pm's mp and drops the references to it. If pm.mp is already null, the release
	   * call throws a NullPointerException that the empty catch swallows, and GlobalVars.pm keeps
	   * its value. Every caller here assigns GlobalVars.pm right afterwards, so that value is
	   * replaced anyway.
	   */
	  private void releaseMediaPlayer(PlayMusic pm)
	  {
	        try {
	            if (pm != null) {
	                pm.mp.release();
	                pm.mp = null;
	                GlobalVars.pm = null;
	            }
	        }
	        catch (Exception e)  {}
	        
	  }
    
    
    /**
     * Scratch values shared by both conversion methods; they hold only the last word and character
     * processed and carry no meaning between calls.
     */
    String convertWord = "";
    String substituteWord = "";
    int charNumber = 0;

    
    /**
     * Maps every character of every word through a 26-entry table, rebuilding each word character
     * by character and storing it back in wordList. Each character must be 'A' to 'Z'. A code
     * below 65 gives a negative index and one above 90 an index past 25, and either throws
     * ArrayIndexOutOfBoundsException, so a list containing digits cannot go through here.
     */
    private void convertWordListToSymbols()	//Replace each letter A-Z with a symbol character
    {
    	int[] symbols = {165,167,169,171,174,177,182,187,188,189,190,191,198,199,216,247,272,335,336,338,358,372,374,395,294,209};

    	for (int i = 0; i < wordList.length; i++) 
        {
            convertWord = wordList[i];
            substituteWord = "";
            for (int j = 0; j < convertWord.length(); j++)
            {
            	charNumber = (int)convertWord.charAt(j);
            	// Subtracting 65 turns 'A' into index 0 and 'Z' into 25; for example 'C', code 67,
            	// picks symbols[2], and the int from the table is cast back to a char.
            	charNumber = symbols[charNumber-65];
            	substituteWord = substituteWord + (char)charNumber;
            			
            }
            wordList[i] = substituteWord;
        }
    }
    
    
    /**
     * Same scheme as convertWordListToSymbols with a different 26-entry table, and the same 'A' to
     * 'Z' precondition. Because the mapping runs before placement, the grid, the filler letters
     * and the word list all use the converted characters.
     */
    private void convertWordListToGreek()	//Replace each letter A-Z with a Greek character
    {
    	int[] symbols = {913,914,915,916,917,918,919,920,921,922,923,924,925,952,927,928,929,931,931,932,933,934,935,936,937,938};

    	for (int i = 0; i < wordList.length; i++) 
        {
            convertWord = wordList[i];
            substituteWord = "";
            for (int j = 0; j < convertWord.length(); j++)
            {
            	charNumber = (int)convertWord.charAt(j);
            	charNumber = symbols[charNumber-65];
            	substituteWord = substituteWord + (char)charNumber;
            			
            }
            wordList[i] = substituteWord;
        }
    }
    
    
    //*********************************************************************************************
    //                                  Called from newGame
    //                  Place words in game in the best location (most reuse)
    //
    
    public void getGameWords()    //Place words in game in best location
    {
        // Walks wordList in its shuffled order. For each word, doesWordFit leaves the chosen spot
        // in BestLocation; placeWord writes it to gameBoard and fills HintLocation, whose fields
        // are then copied into a new Hint. Words with no legal spot are skipped, so gameWords can
        // end shorter than noOfWords if the list runs out first.
        String wordToAttemptToPlace;
        for (int i = 0; i < wordList.length; i++)  //Attempt to place all words in word list
        {
        	wordToAttemptToPlace = wordList[i];
            // Passing the index matters: index 0 goes to fitFirstWord's random placement, any
            // other index straight to the full-board scan.
            if(doesWordFit(wordToAttemptToPlace,i))                  //Word fits
            {
                if(BestLocation.valid)                     //Identify best location
                {
                	BestLocation.placeWord();                    //Place word in best location
                	
                	// Only the text and the found flag are set here; concatenateGameWords later
                	// sets line, and the Word's coordinate fields keep their defaults.
                	Word word = new Word();
                	word.word = wordToAttemptToPlace;
                	word.found = false;
                	GlobalVars.gameWords.add(word);
                	// Copied field by field because HintLocation is static scratch that placeWord
                	// overwrites for the next word.
                	Hint hint = new Hint();
                	hint.word = HintLocation.theWord;
                	hint.rowStart = HintLocation.rowStart;
                	hint.colStart = HintLocation.colStart;
                	hint.rowEnd = HintLocation.rowEnd;
                	hint.colEnd = HintLocation.colEnd;
                	hint.direction = HintLocation.direction;
                	hint.found = false;
                	GlobalVars.hints.add(hint);	
                	
                }
            }
            // Checked after every word, placed or not, so the loop stops as soon as the count is
            // met.
            if(GlobalVars.gameWords.size() >= GlobalVars.noOfWords)  //Stop placing words in box once noOfGameWords met
            {
            	sort();             //Sort game words by alphabetical order
            	setupShowBoard();   //Once all game words placed, fill in all remaining with random words in game
                return;
            }
        }
    	// Reached when the list is exhausted before noOfWords words are placed. The same finishing
    	// steps run, so the sorted list and showBoard are built on either path.
    	sort();             //Sort game words by alphabetical order
    	setupShowBoard();   //Once all game words placed, fill in all remaining with random words in game
    }
    
     /**
      * Copies gameBoard to showBoard, replacing each "." with a random letter from the
      * concatenated placed words, so filler letters follow the letter mix of the game words,
      * including converted characters. It needs at least one placed word. With none, the
      * concatenation is empty, the index is 0, and substring(0, 1) throws
      * StringIndexOutOfBoundsException.
      */
     private void setupShowBoard()    //Set up displayed version of board
    {
        String letter;
        Integer index = 0;
        String allGameWordsConcatenated = "";
        for (int i = 0; i < GlobalVars.gameWords.size(); i++)
        {
        	// Letters count once per word that contains them, so a letter shared by two
        	// overlapping words weighs twice in the filler draw.
        	allGameWordsConcatenated = allGameWordsConcatenated + GlobalVars.gameWords.get(i).word;
        }
        for (int row = 0; row < GlobalVars.noOfRowsInGame; row++)
        {
            for (int col = 0; col < GlobalVars.noOfColsInGame; col++)
            {
            	letter = GlobalVars.gameBoard[row][col];
            	if(letter.equals("."))
            	{
            		// Math.random() lies in [0, 1), so the index runs from 0 to length − 1. For
            		// example, with placed words CAT and DOG the string is CATDOG, length 6, and a
            		// draw of 0.6 gives index 3, letter D.
            		index = (int)(Math.random()*allGameWordsConcatenated.length());
            		letter = allGameWordsConcatenated.substring(index, index+1);
            	}
                GlobalVars.showBoard[row][col] = letter;
            }
        }
    }

    			/**
    			 * Holds the cells read by the last four-argument doesWordFit call.
    			 * updateBestLocation scores this field, so it must run right after doesWordFit for
    			 * the same start and direction.
    			 */
    			String compareWord = "";

    			/**
    			 * Shuffles the direction order, then tries the random first-word placement. When
    			 * that returns false, for any word but index 0 or after 20 failed random tries, it
    			 * falls back to scanning every cell. Either way the chosen spot is left in
    			 * BestLocation for getGameWords.
    			 */
    			private boolean doesWordFit(String wordToAttemptToPlace, int wordIndex)
    			{
    				shuffleValidDirections();
    				if(fitFirstWord(wordToAttemptToPlace,wordIndex)) return true;
    				return doesNextWordFit(wordToAttemptToPlace);
    			}
    			
    			
    			/**
    			 * Exhaustive search: for every direction in the current shuffled order, every
    			 * start cell in row-major order is bounds-checked, tested for letter conflicts and
    			 * scored. fitFirstWord has just reset BestLocation, and its score of −1 lets the
    			 * first fitting spot win; after that, only a strictly higher overlap replaces it.
    			 * Returns false when no cell and direction fits.
    			 */
    			private boolean doesNextWordFit(String wordToAttemptToPlace)
    			{
    				int startColumn, startRow;
    				for (int i = 0; i < directions.length; i++)
    				{
    					// Both start at 0 for each direction, so the whole grid is scanned; a
    					// start cell is where the word's first letter would go.
    					startColumn = 0;
    					startRow = 0;
    					// Because the direction comes from the shuffled array, the scan order
    					// changes per word, and it decides which of several equally scored spots
    					// is kept.
    					int direction = directions[i];
    					for (int row = startRow; row < GlobalVars.noOfRowsInGame; row++)
    					{
    						for (int col = startColumn; col < GlobalVars.noOfColsInGame; col++)
    						{
    		                    // The bounds test must come first, because doesWordFit indexes
    		                    // gameBoard without range checks and a start too close to an edge
    		                    // would throw ArrayIndexOutOfBoundsException.
    		                    if(isGameBoardBoundaryViolated(wordToAttemptToPlace,direction,row,col)) continue;  //Don't process further if would violate boundaries
    		                    if(doesWordFit(wordToAttemptToPlace,direction,row,col))
    		                    {
    		                        updateBestLocation(wordToAttemptToPlace, direction, row, col); //Keep if or not best location
    		                    }
    						}
    					}
    				}
    				return BestLocation.valid;
    			}

    			
                /**
                 * Scores a candidate by counting the non-"." cells in compareWord. Since
                 * doesWordFit accepted the spot, every such cell already holds the matching
                 * letter, so the score is the number of letters shared with words already on the
                 * board. Example: CAT across cells holding ".", "A", "." scores 1. A word lying
                 * entirely over an identical run of letters scores its full length and is then
                 * placed without adding any new letter.
                 */
                private void updateBestLocation(String wordToAttemptToPlace, int direction, int row, int col)
                {
                    int score = 0;
                    String s;
                            for (int i = 0; i < compareWord.length(); i++)
                            {
                                s = compareWord.substring(i,i+1);
                                if(!s.equals(".")) 
                              {
                                  score++;
                              }
                            }
                    // Strictly greater, so a tie keeps the earlier spot; BestLocation.score starts
                    // at −1, so a score of 0 still beats it.
                    if(score > BestLocation.score)  //If this location has higher score update best location
                    {
                        BestLocation.theWord = wordToAttemptToPlace;
                        BestLocation.direction = direction;
                        BestLocation.col = col;
                        BestLocation.row = row;
                        BestLocation.score = score;
                        BestLocation.valid = true;
                    }
                }
                
                
                /**
                 * Reads the cells the word would cover, starting at (row, col) and stepping per
                 * the direction, into compareWord, then checks them against the word. The caller
                 * must already have passed isGameBoardBoundaryViolated. This method only reads the
                 * board.
                 */
                private boolean doesWordFit(String wordToAttemptToPlace, int direction, int row, int col)  //word fits
                {
                    compareWord = "";
                    int wordLength = wordToAttemptToPlace.length();
                    switch (direction) 
                    {
                        case RIGHT:     //Check right column
                            // RIGHT reads columns col to col + length − 1 on one row; the other
                            // cases flip the row and column steps, matching the limits
                            // isGameBoardBoundaryViolated checks for each direction.
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row][col + i];}
                            break;
                            
                        case LEFT:      //Check left column
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row][col - i];}
                        	break;
                            
                        case UP:        //Check up row
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row - i][col];}
                            break;
                            
                        case DOWN:      //Check down row
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row + i][col];}
                            break;
                            
                        case UP45:      //Check up 45 degrees
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row - i][col + i];}
                        	break;
                            
                        case UP135:     //Check up 135 degrees
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row - i][col - i];}
                            break;
                            
                        case DOWN45:    //Check down 45 degrees
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row + i][col + i];}
                            break;
                            
                        case DOWN135:   //Check down 135 degrees
                            for (int i = 0; i < wordLength; i++) {compareWord = compareWord + GlobalVars.gameBoard[row + i][col - i];}
                        	break;
                    }
                    return areWordsEqual(compareWord,wordToAttemptToPlace);
                }
                
                
                /**
                 * Position i passes when the cell holds the same single-character string as letter
                 * i, or holds "."; any other character rejects the spot. Each cell holds one
                 * character, so positions in compareWord line up with the word's letters. Example:
                 * cells "C", ".", "X" against CAT fail at the third letter.
                 */
                private boolean areWordsEqual(String compareWord, String wordToAttemptToPlace)
                {
                	for (int i = 0; i < wordToAttemptToPlace.length(); i++) 
                	{
                		if(!compareWord.substring(i,i + 1).equals(wordToAttemptToPlace.substring(i,i + 1)) && !compareWord.substring(i,i + 1).equals(".")) return false;
                	}
                	return true;
                }
                
                
                /**
                 * Returns false when the whole word fits inside the grid from this start in this
                 * direction, and true otherwise, including for an unknown direction code. Forward
                 * steps need start plus length to stay within the size. Backward steps need start
                 * minus length plus one to stay at or above 0. Each diagonal case applies one test
                 * to each axis.
                 */
                private boolean isGameBoardBoundaryViolated(String wordToAttemptToPlace, int direction, int row, int col)
                {
                    switch (direction) 
                    {
                        case RIGHT:     //Check right column
                            // Example with 10 columns: a four-letter word at col 6 covers 6 to 9,
                            // and 6 + 4 = 10 passes; at col 7 it would need column 10 and fails.
                            if(col + wordToAttemptToPlace.length() <= GlobalVars.noOfColsInGame) return false;
                            break;
                            
                        case LEFT:      //Check left column
                        	// Example: a four-letter word at col 3 covers columns 3, 2, 1 and 0,
                        	// and 3 − 4 + 1 = 0 passes; at col 2 it would reach −1 and fails.
                        	if (col - wordToAttemptToPlace.length() + 1 >= 0) return false;
                            									  break;
                            
                        case UP:        //Check up row
                        	if (row - wordToAttemptToPlace.length() + 1 >= 0) return false;
                            									  break;
                            
                        case DOWN:      //Check down row
                        	if (row + wordToAttemptToPlace.length() <= GlobalVars.noOfRowsInGame) return false;
                            									  break;
                            
                        case UP45:      //Check up 45 degrees
                        	// Up-right diagonal: RIGHT's column test and UP's row test must both
                        	// hold.
                        	if (col + wordToAttemptToPlace.length() <= GlobalVars.noOfColsInGame && row - wordToAttemptToPlace.length() + 1 >= 0) return false;
                        break;
                            
                        case UP135:     //Check up 135 degrees
                        	if (col - wordToAttemptToPlace.length() + 1 >= 0 && row - wordToAttemptToPlace.length() + 1 >= 0) return false;
                            												  				 break;
                            
                        case DOWN45:    //Check down 45 degrees
                        	if (row + wordToAttemptToPlace.length() <= GlobalVars.noOfRowsInGame && col + wordToAttemptToPlace.length() <= GlobalVars.noOfColsInGame) return false;
                        													  				 break;
                            
                        case DOWN135:   //Check down 135 degrees
                        	if (row + wordToAttemptToPlace.length() <= GlobalVars.noOfRowsInGame && col - wordToAttemptToPlace.length() + 1 >= 0) return false;
                        	break;
                    }
                    return true;
                }
    			
                
    			/**
    			 * Random word placed in random location and direction
    			 */
                
                private boolean fitFirstWord(String wordToAttemptToPlace, int wordIndex)
                {
    				// Only the word at list index 0 gets a random spot. It tries up to 20 random
    				// cells in one direction, directions[0], and stops at the first where the word
    				// stays inside the grid. The board is still all "." at this point, so no
    				// letter check is needed. BestLocation is filled before each bounds test, so a
    				// successful return leaves it ready for placeWord.
    				if(wordIndex == 0)
    				{
    					int direction = directions[0];
    					// Twenty tries: if every random start lies too near an edge, the word
    					// falls through to the full scan rather than being skipped.
    					for (int i = 0; i < 20; i++) //Try 20 random locations
    					{
    						Point.getRandomPoint();
    	                    BestLocation.theWord = wordToAttemptToPlace;
    	                    BestLocation.valid = true;
    	                    BestLocation.col = Point.col;
    	                    BestLocation.row = Point.row;
    	                    // Score 0 reflects that no letters are shared with an empty board.
    	                    BestLocation.score = 0;
    	                    BestLocation.direction = direction;
    	                    switch (direction) 
    	                    {
    	                        case RIGHT:     //Check right column
    	                            if(Point.col + wordToAttemptToPlace.length() <= GlobalVars.noOfColsInGame) return true;
    	                            break;
    	                            
    	                        case LEFT:      //Check left column
    	                        	if (Point.col - wordToAttemptToPlace.length() + 1 >= 0) return true;
    	                            									  break;
    	                            
    	                        case UP:        //Check up row
    	                        	if (Point.row - wordToAttemptToPlace.length() + 1 >= 0) return true;
    	                            									  break;
    	                            
    	                        case DOWN:      //Check down row
    	                        	if (Point.row + wordToAttemptToPlace.length() <= GlobalVars.noOfRowsInGame) return true;
    	                            									  break;
    	                            
    	                        case UP45:      //Check up 45 degrees
    	                        	if (Point.col + wordToAttemptToPlace.length() <= GlobalVars.noOfColsInGame && Point.row - wordToAttemptToPlace.length() + 1 >= 0) return true;
    	                        break;
    	                            
    	                        case UP135:     //Check up 135 degrees
    	                        	if (Point.col - wordToAttemptToPlace.length() + 1 >= 0 && Point.row - wordToAttemptToPlace.length() + 1 >= 0) return true;
    	                            												  				 break;
    	                            
    	                        case DOWN45:    //Check down 45 degrees
    	                        	if (Point.row + wordToAttemptToPlace.length() <= GlobalVars.noOfRowsInGame && Point.col + wordToAttemptToPlace.length() <= GlobalVars.noOfColsInGame) return true;
    	                        													  				 break;
    	                            
    	                        case DOWN135:   //Check down 135 degrees
    	                        	if (Point.row + wordToAttemptToPlace.length() <= GlobalVars.noOfRowsInGame && Point.col - wordToAttemptToPlace.length() + 1 >= 0) return true;
    	                        	break;
    	                    }
    					}
    				}
    	            // Runs for every word after index 0 and for a first word whose 20 tries all
    	            // failed, so doesNextWordFit always begins with score −1 and valid false.
    	            BestLocation.initialize();
    	            HintLocation.initialize();
    				return false;
                }
    			
    			
    	        /**
    	         * Reorders directions in place by swapping each position with a random one of the
    	         * eight. The result is a permutation of the same eight codes, so every direction
    	         * stays available. The 8 matches directions.length and must change with it.
    	         */
    	        private void shuffleValidDirections()    //Mix directions list
    	        {
    	            int arrayLength = directions.length;    //Mix directions list
    	            int swapIndex;      //Random direction location
    	            Integer temp;                 //Temporarily hold direction
    				for (int i = 0; i < arrayLength; i++) 
    				{
    				    swapIndex = (int)(Math.random()*8);
    				    temp = directions[swapIndex];
    				    directions[swapIndex] = directions[i];
    				    directions[i] = temp;
    				}
    	        }
    	        
                /**
                 * Upper-cases every entry in place with String.toUpperCase, which follows the
                 * default locale. The board, hints and list then share one case, and the
                 * conversion tables see letters only as codes 65 to 90.
                 */
                private void capitalizeWordList()
                {
                    for (int i = 0; i < wordList.length; i++) 
                    {
                        wordList[i] = wordList[i].toUpperCase();
                    }
                }
                
                /**
                 * Same swap-with-a-random-position scheme as shuffleValidDirections over the whole
                 * word list; every word stays in the list and only the order changes.
                 */
                private void shuffleWordList()          //Mix word list
                {

                    int arrayLength = wordList.length;  //Mix word list
                    int swapIndex;      //Random word location
                    String temp;        //Temporarily hold word
					for (int i = 0; i < arrayLength; i++) {
					    // getNumberOfPossibleWords equals arrayLength here, so swapIndex runs from
					    // 0 to length − 1.
					    swapIndex = (int)(Math.random()*getNumberOfPossibleWords());
					    temp = wordList[swapIndex];
					    wordList[swapIndex] = wordList[i];
					    wordList[i] = temp;
					}
                }
                
                /**
                 * Size of the current candidate list, not of the placed words in
                 * GlobalVars.gameWords.
                 */
                public int getNumberOfPossibleWords()
                {
                	return wordList.length;
                }

                
        /**
         * Sorts GlobalVars.gameWords in place by String.compareTo, which compares character codes,
         * so converted words sort by their mapped characters. GlobalVars.hints is not sorted and
         * stays in placement order, so gameWords and hints at the same index need not describe the
         * same word.
         */
        public void sort()    //Sort game words in alphabetical order
        {
            Collections.sort(GlobalVars.gameWords, new Comparator<Word>()
            		{
				@Override
					public int compare(Word o1, Word o2) 
				{
					return o1.word.compareTo(o2.word);
				}
            		}
            );
        }
        
        /**
         * Splits the sorted game words between s1 and s2. Each word, prefixed by two spaces, goes
         * to whichever string is currently shorter (s1 on a tie), and the Word's line is set to 1
         * or 2. Example with ANT, BEAR, CAT: ANT goes to s1 (length 5), BEAR to s2 (length 6), and
         * CAT to s1 since 5 ≤ 6. Relies on clear having emptied both strings.
         */
        public void concatenateGameWords()
        {
        	for (int i = 0; i < GlobalVars.gameWords.size(); i++)
        	{
                if(GlobalVars.s1.length() <= GlobalVars.s2.length())
                {
                    GlobalVars.s1 = GlobalVars.s1 + "  " + GlobalVars.gameWords.get(i).word;
                    GlobalVars.gameWords.get(i).line = 1;
                }

                else
                {
                    GlobalVars.s2 = GlobalVars.s2 + "  " + GlobalVars.gameWords.get(i).word;
                    GlobalVars.gameWords.get(i).line = 2;
                }
        	}
        	// Both strings end with one trailing space after the loop, even a string that received
        	// no words.
        	GlobalVars.s1 = GlobalVars.s1 + " ";
        	GlobalVars.s2 = GlobalVars.s2 + " ";
        }
        
    
    /**
     * Non-static inner class, so each instance needs an enclosing Game; code in other packages
     * obtains one through getBlankWord because the constructor is package-private.
     */
    public class Word
    {
        /**
         * Set to 1 or 2 by concatenateGameWords to show which of s1 and s2 holds the word; stays 0
         * until then.
         */
        public int line = 0;

        public String word;
        public int colStart = -1;
        public int rowStart = -1;
    	public int colEnd = 1;
    	public int rowEnd = -1;
        public int color = 0xff0000ff;
        public boolean found;
        public int direction = 0;

        Word() {}
    }

    /**
     * Copy of one placement taken from HintLocation: start cell, end cell (the last letter) and
     * direction code. getGameWords appends these in placement order.
     */
    public class Hint 
    {
        public String word;
        public int colStart = 0;
        public int rowStart = 0;
    	public int colEnd = 0;
    	public int rowEnd = 0;
        public int direction = 0;
        public boolean found = false;

        Hint() {}
    }

    /**
     * Public factories for the inner classes, whose constructors are package-private and need a
     * Game instance.
     */
    public Word getBlankWord()
    {
        return new Word();
    }

    public Hint getBlankHint()
    {
        return new Hint();
    }
    
    public Score getBlankScore()
    {
        return new Score();
    }
    
    /**
     * Score record with defaults; nothing else in this class reads or writes its fields.
     */
    public class Score
    {
        public long hiScore = 0;
        /**
         * A very large start value, so any smaller recorded time compares below it.
         */
        public long fastestTime = 999999999999999L;
        public long scoreIncrement = 0;
        public long thresholdBonusTime = 300000L;
        public long thresholdPoints = 10;
        public long myRankByScore = -1;
        public long myRankByTime = -1;
        public String gameName;
        public long noOfPlayers = -1;

        Score() {}
    }

    /**
     * Start and end cells of a line plus its color and android.graphics.Paint; the coordinates
     * start at −1.
     */
    public class Line
    {
    	public int color;
    	public Paint paint;
        public int colStart = -1;
        public int rowStart = -1;
    	public int colEnd = -1;
    	public int rowEnd = -1;
    	
    	/**
    	 * Moves the coordinates to negative values, which are never valid indices in the
    	 * zero-based boards, and zeroes the four potentialLine fields in GlobalVars.
    	 */
    	public void clear()
    	{
            colStart = -10;
            rowStart = -10;
        	colEnd = -20;
        	rowEnd = -20;
        	
        	GlobalVars.potentialLineX1 = 0;
        	GlobalVars.potentialLineY1 = 0;
        	GlobalVars.potentialLineX2 = 0;
        	GlobalVars.potentialLineY2 = 0;
    	}
    }

    
    /**
     * Prints s followed by a carriage return and line feed; the debug printers use p("") to start
     * new lines.
     */
    public static void p(String s)
    {
        System.out.print(s+"\r\n");
    }

        
    /**
     * Debug dump of the placed words, comma-separated on one line, through a raw ListIterator
     * whose elements are cast back to Word.
     */
    public void printGameWordList()
    {   
        System.out.println();
        ListIterator t = GlobalVars.gameWords.listIterator();
        while(t.hasNext())
        {
            System.out.print(((Game.Word) t.next()).word+", "); 
        }
    }

    /**
     * Debug dump of the current direction order, which reflects the last shuffle.
     */
    public void printValidDirections()
    {
    	p("Valid Directions Randomized");
    	for (int i = 0; i < directions.length; i++) 
    	{
    		System.out.print(directions[i] + ", ");
		}
    }
    
    public void printWordList()
    {
        System.out.println();
        // The p("") before each word puts every word on its own line.
        for (int i = 0; i < wordList.length; i++) {p("");System.out.print(wordList[i]);}
    }
    
    public void printGameBoard()
    {
    	p("");
    	p("");
    	p("Game Board");
        // Each row starts with p(""), so rows print on separate lines and empty cells show as ".".
        for (int row = 0; row < GlobalVars.noOfRowsInGame; row++) {p("");for (int col = 0; col < GlobalVars.noOfColsInGame; col++) {System.out.print(GlobalVars.gameBoard[row][col]);}}
        p("");
        p("");
    }

    public void printShowBoard()
    {
    	p("");
    	p("");
    	p("Show Board");
        // Same layout as printGameBoard, but for showBoard, where "." cells have been replaced by
        // filler letters.
        for (int row = 0; row < GlobalVars.noOfRowsInGame; row++) {p("");for (int col = 0; col < GlobalVars.noOfColsInGame; col++) {System.out.print(GlobalVars.showBoard[row][col]);}}
        p("");
        p("");
    }
    
    /**
     * Debug dump in a fixed order: placed words, candidate words, then both boards.
     */
    public void printAll()
    {
        p("");
        p("Start of game parameters ...................");
        p("");
        p("Game Words");
        printGameWordList();
        p("");
        p("");
        p("Potential Words");
        printWordList();
        printGameBoard();
        printShowBoard();
        p("End of game parameters ...................");
    }

    /**
     * Static scratch for one random cell; fitFirstWord reads col and row right after calling
     * getRandomPoint.
     */
    public static class Point
    {
        static int col = 0;
        static int row = 0;
        
        public static void getRandomPoint()
        {
            // Math.random() stays below 1, so col runs from 0 to noOfColsInGame − 1 and row from 0
            // to noOfRowsInGame − 1. Any cell can come up, including ones too near an edge for the
            // word.
            col = (int)(Math.random()*GlobalVars.noOfColsInGame);
            row = (int)(Math.random()*GlobalVars.noOfRowsInGame);
        }
    }
    
           /**
            * Static record of the best spot found for the word being placed; getGameWords reads
            * valid and calls placeWord. Being static, it is shared by every Game instance.
            */
           private static class BestLocation
            {
                public static int row = -1;
                public static int col = -1;
                public static String theWord = "";
                public static int direction = -1;
                /**
                 * The −1 lets a spot with zero shared letters win in updateBestLocation.
                 */
                public static int score = -1;
                public static boolean valid = false;

                /**
                 * Resets before a search; row and col become 0 rather than −1, but valid false
                 * marks them as unused.
                 */
                public static void initialize()
                {
                	row  = 0;
                	col = 0;
                	theWord = "";
                	direction = -1;
                	score = -1;
                	valid = false;
                }
                
                /**
                 * Writes theWord onto gameBoard one letter per cell from (row, col) along the
                 * direction, overwriting whatever is there, and records start, end and direction
                 * in HintLocation. The end fields are set inside the loop, so they finish on the
                 * last letter's cell. The spot must already have passed the bounds and letter
                 * checks, since none are done here. An empty theWord writes nothing and leaves the
                 * loop-set end fields unchanged.
                 */
                public static void placeWord()
                {

                	int wordLength = theWord.length();
                	HintLocation.theWord = theWord;
                	HintLocation.rowStart = row;
                	HintLocation.colStart = col;
                	HintLocation.direction = direction;
                	switch (direction) 
                	{
                	case RIGHT:     //Place right
                		// Example: CAT at row 2, col 3 fills (2,3), (2,4) and (2,5); colEnd ends
                		// at 5 and rowEnd is 2.
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row][col + i] = theWord.substring(i, i + 1);HintLocation.colEnd = col + i;}
                		HintLocation.rowEnd = row;
                		break;

                	case LEFT:      //Place left
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row][col - i] = theWord.substring(i, i + 1);HintLocation.colEnd = col - i;}
                		HintLocation.rowEnd = row;
                		break;

                	case UP:        //Place up
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row - i][col] = theWord.substring(i, i + 1);HintLocation.rowEnd = row - i;}
                		HintLocation.colEnd = col;
                		break;

                	case DOWN:      //Place down
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row + i][col] = theWord.substring(i, i + 1);HintLocation.rowEnd = row + i;}
                		HintLocation.colEnd = col;
                		break;

                	case UP45:      //Place up 45 degrees
                		// Example: a three-letter word from (5,1) fills (5,1), (4,2) and (3,3),
                		// ending at row 3, column 3.
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row - i][col + i] = theWord.substring(i, i + 1);HintLocation.rowEnd = row - i;HintLocation.colEnd = col + i;}
                		break;

                	case UP135:     //Place up 135 degrees
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row - i][col - i] = theWord.substring(i, i + 1);HintLocation.rowEnd = row - i;HintLocation.colEnd = col - i;}
                		break;

                	case DOWN45:    //Place down 45 degrees
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row + i][col + i] = theWord.substring(i, i + 1);HintLocation.rowEnd = row + i;HintLocation.colEnd = col + i;}
                		break;

                	case DOWN135:   //Place down 135 degrees
                		for (int i = 0; i < wordLength; i++) {GlobalVars.gameBoard[row + i][col - i] = theWord.substring(i, i + 1);HintLocation.rowEnd = row + i;HintLocation.colEnd = col - i;}
                		break;
                	}
                }
            }
            
           
           /**
            * Static scratch that placeWord fills and getGameWords copies into a new Hint; it holds
            * only the most recent placement.
            */
           private static class HintLocation
            {
                public static int rowStart = -1;
                public static int colStart = -1;
                public static int rowEnd = -1;
               	public static int colEnd = -1;
                public static String theWord = "";
                public static int direction = -1;

                /**
                 * Puts every field back to its starting value. placeWord overwrites all of them
                 * when it runs with a known direction and a non-empty word.
                 */
                public static void initialize()
                {
                	rowStart  = -1;
                	colStart = -1;
                	rowEnd  = -1;
                	colEnd = -1;
                	theWord = "";
                	direction = -1;
                }
                
            }
}
