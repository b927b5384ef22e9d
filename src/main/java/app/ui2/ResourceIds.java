/*
 * Holds static lookup data with no behavior: int constants whose values run from 0 to 73, and int
 * arrays of large positive values, each array kept in strictly ascending order. No code here links
 * a constant to an array; callers reach each member by name. The constants are compile-time
 * constants that javac copies into every class that reads them, whereas the arrays are built once
 * when the class is first initialized and are then shared by all readers. No call order is needed,
 * but inserting or removing an array entry shifts the position of every later entry in that array.
 */
package app.ui2;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly; every member is
 * read through the class name, and a subclass would reach the very same static fields rather than
 * copies of them.
 */
public abstract class ResourceIds {

    /**
     * Each int field here is static final with a literal initializer, which makes it a constant
     * variable: javac writes its value straight into each class that reads it and folds attrA0 + 1
     * to 13 at compile time. A changed value therefore reaches a reader only when that reader is
     * recompiled, and reading these int fields alone does not run this class's static initializer.
     */
    public static final int attrA0 = 12;
    /**
     * attrA1, attrB1 and attrC1 hold 35, 36 and 37, continuing the suffix-1 run that climbs one
     * per letter from attra1 at 9 to attrz1 at 34; counting letters from attra1 gives 9 + 25 = 34
     * for attrz1 and then 35 for attrA1.
     */
    public static final int attrA1 = 35;
    /**
     * attrA3 is 9, the same value as attrY3 and attrZ1; once read, equal constants cannot be told
     * apart, so code that receives a 9 cannot learn which of these names produced it.
     */
    public static final int attrA3 = 9;
    /**
     * attrA4 is 0, as are attrA7, attrD4, attrH4 and attrL4, among others. A switch rejects
     * duplicate case labels at compile time, so at most one of these equal names can label a case
     * in any one switch, while == comparisons against any of them all behave alike.
     */
    public static final int attrA4 = 0;
    /**
     * attrA5 is 15, one past attrz5 at 14: the run that starts at attrl5 = 0 climbs one per letter
     * through attrz5 and carries on into this uppercase name.
     */
    public static final int attrA5 = 15;
    public static final int attrA7 = 0;
    /**
     * attrA8 through attrL8 take 50 to 61, one per letter, after the lowercase run from attra8 =
     * 24 to attrz8 = 49; attrF8, for example, is 50 + 5 = 55. attrX8, attrY8 and attrZ8 instead
     * hold 0, 1 and 2, so the digit suffix alone does not fix a value's range.
     */
    public static final int attrA8 = 50;
    /**
     * Suffix-0 values cross from lowercase to uppercase: attro0 is 0, attrz0 is 11, attrA0 is 12
     * and attrJ0 is 21, one per letter. attra0 through attrg0 form a second run from 20 to 26, so
     * attrI0 and attra0 both equal 20 and attrJ0 and attrb0 both equal 21.
     */
    public static final int attrB0 = 13;
    public static final int attrB1 = 36;
    public static final int attrB3 = 10;
    public static final int attrB4 = 1;
    public static final int attrB8 = 51;
    public static final int attrC0 = 14;
    public static final int attrC1 = 37;
    public static final int attrC3 = 11;
    /**
     * attrC7 starts a run that adds one per letter up to attrZ7 at 23; attrh7 further down also
     * holds 23 as part of a separate run beginning at attra7 = 16, so two names ending in 7 can
     * share a value without belonging to the same run.
     */
    public static final int attrC7 = 0;
    public static final int attrC8 = 52;
    public static final int attrD0 = 15;
    public static final int attrD1 = 39;
    public static final int attrD3 = 12;
    public static final int attrD4 = 0;
    public static final int attrD7 = 1;
    public static final int attrD8 = 53;
    public static final int attrE0 = 16;
    public static final int attrE1 = 40;
    /**
     * attrE2 and attrF2 hold 0 and 1, attrI2 holds 0 again, and the lowercase run from attra2 = 10
     * to attrn2 = 23 adds one per letter; values under this suffix therefore repeat, and no single
     * value identifies one name.
     */
    public static final int attrE2 = 0;
    public static final int attrE3 = 13;
    public static final int attrE4 = 1;
    public static final int attrE7 = 2;
    public static final int attrE8 = 54;
    public static final int attrF0 = 17;
    public static final int attrF1 = 41;
    public static final int attrF2 = 1;
    public static final int attrF3 = 14;
    public static final int attrF7 = 3;
    public static final int attrF8 = 55;
    /**
     * The names with no digit, attrG through attrZ, run from 0 to 19 one per letter, so attrP is 9
     * and attrZ is 19; attrl, attrm, attrn and onward restart at 0, which makes attrl and attrG
     * both 0.
     */
    public static final int attrG = 0;
    public static final int attrG0 = 18;
    public static final int attrG3 = 15;
    /**
     * Suffix-6 values restart at 0 several times: attrG6, attrK6 and attro6 are all 0, and attrK6
     * through attrZ6 climb to 15. Two constants from different runs, such as attrQ6 and attra6
     * (both 6), hold the same value.
     */
    public static final int attrG6 = 0;
    public static final int attrG7 = 4;
    public static final int attrG8 = 56;
    public static final int attrH = 1;
    public static final int attrH0 = 19;
    public static final int attrH3 = 16;
    public static final int attrH4 = 0;
    public static final int attrH6 = 1;
    public static final int attrH7 = 5;
    public static final int attrH8 = 57;
    public static final int attrI = 2;
    public static final int attrI0 = 20;
    public static final int attrI2 = 0;
    public static final int attrI3 = 19;
    public static final int attrI4 = 1;
    public static final int attrI6 = 2;
    public static final int attrI7 = 6;
    public static final int attrI8 = 58;
    public static final int attrJ = 3;
    public static final int attrJ0 = 21;
    /**
     * attrJ1 and attrK1 (0, 1), attrM1 to attrO1 (0 to 2) and attrQ1 onward (from 0) each start a
     * new count at 0, so attrJ1, attrM1 and attrQ1 are equal.
     */
    public static final int attrJ1 = 0;
    public static final int attrJ3 = 20;
    public static final int attrJ4 = 2;
    /**
     * attrJ5, attrN5, attrQ5 and attrU5 are all 0; from attrU5 the count climbs, reaching 5 at
     * attrZ5, and attrf5 and attrl5 start over at 0 once more.
     */
    public static final int attrJ5 = 0;
    public static final int attrJ7 = 7;
    public static final int attrJ8 = 59;
    public static final int attrK = 4;
    public static final int attrK0 = 23;
    public static final int attrK1 = 1;
    public static final int attrK3 = 21;
    public static final int attrK6 = 0;
    public static final int attrK7 = 8;
    public static final int attrK8 = 60;
    public static final int attrL = 5;
    public static final int attrL4 = 0;
    public static final int attrL6 = 1;
    public static final int attrL7 = 9;
    public static final int attrL8 = 61;
    public static final int attrM = 6;
    public static final int attrM1 = 0;
    /**
     * attrM3 restarts the suffix-3 count at 0 after attrK3 reached 21, and attrM3 to attrP3 cover
     * 0 to 3; attrR3 then restarts at 1 rather than 0, so attrR3 and attrN3 are equal.
     */
    public static final int attrM3 = 0;
    public static final int attrM4 = 1;
    public static final int attrM6 = 2;
    public static final int attrM7 = 10;
    /**
     * attrM8 to attrV8 rise from 64 to 73, and attrV8 = 73 is the largest value among these
     * constants. Used as an array position, 73 needs a length of at least 74; of the arrays below
     * only styleableE (127), styleablet2 (124), styleablew2 (122), styleableu2 (115), styleableb3
     * (76) and styleableB7 (74) are that long.
     */
    public static final int attrM8 = 64;
    public static final int attrN = 7;
    public static final int attrN1 = 1;
    public static final int attrN2 = 0;
    public static final int attrN3 = 1;
    public static final int attrN4 = 2;
    public static final int attrN5 = 0;
    public static final int attrN6 = 3;
    public static final int attrN7 = 11;
    public static final int attrN8 = 65;
    public static final int attrO = 8;
    public static final int attrO1 = 2;
    public static final int attrO2 = 1;
    public static final int attrO3 = 2;
    public static final int attrO6 = 4;
    public static final int attrO7 = 12;
    public static final int attrO8 = 66;
    public static final int attrP = 9;
    /**
     * attrP0 and attrS0 are 0, and attrT0 is 1 while attrU0 is 3, so neighbouring letters under
     * this suffix do not always differ by one.
     */
    public static final int attrP0 = 0;
    public static final int attrP2 = 2;
    public static final int attrP3 = 3;
    public static final int attrP6 = 5;
    public static final int attrP7 = 13;
    public static final int attrP8 = 67;
    public static final int attrQ = 10;
    public static final int attrQ1 = 0;
    public static final int attrQ4 = 0;
    public static final int attrQ5 = 0;
    public static final int attrQ6 = 6;
    public static final int attrQ7 = 14;
    public static final int attrQ8 = 68;
    public static final int attrR = 11;
    public static final int attrR1 = 1;
    public static final int attrR3 = 1;
    public static final int attrR4 = 1;
    public static final int attrR6 = 7;
    public static final int attrR7 = 15;
    public static final int attrR8 = 69;
    public static final int attrS = 12;
    public static final int attrS0 = 0;
    public static final int attrS1 = 2;
    public static final int attrS3 = 2;
    public static final int attrS4 = 2;
    public static final int attrS6 = 8;
    public static final int attrS7 = 16;
    public static final int attrS8 = 70;
    public static final int attrT = 13;
    public static final int attrT0 = 1;
    public static final int attrT1 = 3;
    public static final int attrT3 = 3;
    public static final int attrT4 = 3;
    public static final int attrT6 = 9;
    public static final int attrT7 = 17;
    public static final int attrT8 = 71;
    public static final int attrU = 14;
    public static final int attrU0 = 3;
    public static final int attrU1 = 4;
    public static final int attrU3 = 4;
    public static final int attrU4 = 4;
    public static final int attrU5 = 0;
    public static final int attrU6 = 10;
    public static final int attrU7 = 18;
    public static final int attrU8 = 72;
    public static final int attrV = 15;
    public static final int attrV0 = 4;
    public static final int attrV1 = 5;
    public static final int attrV3 = 5;
    public static final int attrV5 = 1;
    public static final int attrV6 = 11;
    public static final int attrV7 = 19;
    public static final int attrV8 = 73;
    public static final int attrW = 16;
    public static final int attrW0 = 5;
    public static final int attrW1 = 6;
    public static final int attrW3 = 7;
    public static final int attrW5 = 2;
    public static final int attrW6 = 12;
    public static final int attrW7 = 20;
    public static final int attrX = 17;
    public static final int attrX0 = 6;
    public static final int attrX1 = 7;
    public static final int attrX3 = 8;
    public static final int attrX5 = 3;
    public static final int attrX6 = 13;
    public static final int attrX7 = 21;
    public static final int attrX8 = 0;
    public static final int attrY = 18;
    public static final int attrY0 = 7;
    public static final int attrY1 = 8;
    public static final int attrY3 = 9;
    public static final int attrY5 = 4;
    public static final int attrY6 = 14;
    public static final int attrY7 = 22;
    public static final int attrY8 = 1;
    public static final int attrZ = 19;
    public static final int attrZ0 = 8;
    public static final int attrZ1 = 9;
    public static final int attrZ3 = 10;
    public static final int attrZ5 = 5;
    public static final int attrZ6 = 15;
    public static final int attrZ7 = 23;
    public static final int attrZ8 = 2;
    public static final int attra0 = 20;
    public static final int attra1 = 9;
    public static final int attra2 = 10;
    public static final int attra6 = 6;
    public static final int attra7 = 16;
    public static final int attra8 = 24;
    public static final int attrb0 = 21;
    public static final int attrb1 = 10;
    public static final int attrb2 = 11;
    public static final int attrb4 = 0;
    public static final int attrb6 = 7;
    public static final int attrb7 = 17;
    public static final int attrb8 = 25;
    public static final int attrc0 = 22;
    public static final int attrc1 = 11;
    public static final int attrc2 = 12;
    public static final int attrc4 = 1;
    public static final int attrc6 = 8;
    public static final int attrc7 = 18;
    public static final int attrc8 = 26;
    public static final int attrd0 = 23;
    public static final int attrd1 = 12;
    public static final int attrd2 = 13;
    public static final int attrd4 = 2;
    public static final int attrd6 = 9;
    public static final int attrd7 = 19;
    public static final int attrd8 = 27;
    public static final int attre0 = 24;
    public static final int attre1 = 13;
    public static final int attre2 = 14;
    public static final int attre4 = 3;
    public static final int attre7 = 20;
    public static final int attre8 = 28;
    public static final int attrf0 = 25;
    public static final int attrf1 = 14;
    public static final int attrf2 = 15;
    public static final int attrf4 = 4;
    public static final int attrf5 = 0;
    public static final int attrf7 = 21;
    public static final int attrf8 = 29;
    public static final int attrg0 = 26;
    public static final int attrg1 = 15;
    public static final int attrg2 = 16;
    public static final int attrg4 = 5;
    public static final int attrg5 = 1;
    public static final int attrg6 = 2;
    public static final int attrg7 = 22;
    public static final int attrg8 = 30;
    public static final int attrh1 = 16;
    public static final int attrh2 = 17;
    public static final int attrh4 = 6;
    public static final int attrh5 = 2;
    public static final int attrh6 = 3;
    public static final int attrh7 = 23;
    public static final int attrh8 = 31;
    public static final int attri1 = 17;
    public static final int attri2 = 18;
    public static final int attri4 = 7;
    public static final int attri5 = 3;
    public static final int attri6 = 4;
    public static final int attri7 = 24;
    public static final int attri8 = 32;
    public static final int attrj1 = 18;
    public static final int attrj2 = 19;
    public static final int attrj3 = 0;
    public static final int attrj4 = 8;
    public static final int attrj5 = 4;
    public static final int attrj6 = 5;
    public static final int attrj7 = 25;
    public static final int attrj8 = 33;
    /**
     * attrk0 is 0 and attrl0, attrm0 follow with 1 and 2, then attro0 restarts at 0; attrk0,
     * attro0, attrP0 and attrS0 therefore all equal 0.
     */
    public static final int attrk0 = 0;
    public static final int attrk1 = 19;
    public static final int attrk2 = 20;
    public static final int attrk3 = 1;
    public static final int attrk4 = 9;
    public static final int attrk6 = 6;
    public static final int attrk7 = 26;
    public static final int attrk8 = 34;
    public static final int attrl = 0;
    public static final int attrl0 = 1;
    public static final int attrl1 = 20;
    public static final int attrl2 = 21;
    public static final int attrl3 = 2;
    public static final int attrl5 = 0;
    public static final int attrl8 = 35;
    public static final int attrm = 1;
    public static final int attrm0 = 2;
    public static final int attrm1 = 21;
    public static final int attrm2 = 22;
    public static final int attrm3 = 3;
    public static final int attrm5 = 1;
    /**
     * attrm7 begins a second suffix-7 run at 0 that climbs one per letter to attrw7 = 10; attrx7
     * and attry7 then hold 12 and 14, so at the end of this run the step between neighbouring
     * letters is two.
     */
    public static final int attrm7 = 0;
    public static final int attrm8 = 36;
    public static final int attrn = 2;
    public static final int attrn1 = 22;
    public static final int attrn2 = 23;
    public static final int attrn3 = 4;
    public static final int attrn4 = 0;
    public static final int attrn5 = 2;
    public static final int attrn7 = 1;
    public static final int attrn8 = 37;
    public static final int attro = 3;
    public static final int attro0 = 0;
    public static final int attro1 = 23;
    public static final int attro3 = 5;
    public static final int attro4 = 1;
    public static final int attro5 = 3;
    public static final int attro6 = 0;
    public static final int attro7 = 2;
    public static final int attro8 = 38;
    public static final int attrp = 4;
    public static final int attrp0 = 1;
    public static final int attrp1 = 24;
    /**
     * attrp2 and attrq2 restart at 0 and 1 after attrn2 reached 23, so attrp2 equals attrE2 and
     * attrq2 equals attrF2.
     */
    public static final int attrp2 = 0;
    public static final int attrp3 = 6;
    public static final int attrp4 = 2;
    public static final int attrp5 = 4;
    public static final int attrp6 = 1;
    public static final int attrp7 = 3;
    public static final int attrp8 = 39;
    public static final int attrq = 5;
    public static final int attrq0 = 2;
    public static final int attrq1 = 25;
    public static final int attrq2 = 1;
    public static final int attrq4 = 3;
    public static final int attrq5 = 5;
    public static final int attrq6 = 2;
    public static final int attrq7 = 4;
    public static final int attrq8 = 40;
    public static final int attrr = 6;
    public static final int attrr0 = 3;
    public static final int attrr1 = 26;
    /**
     * attrr3 begins the last suffix-3 run, 0 to 8 through attrz3, so attrr3, attrj3 and attrM3 are
     * all 0 and attrz3 equals attrU3... no, attrz3 is 8 while attrX3 is also 8.
     */
    public static final int attrr3 = 0;
    public static final int attrr4 = 4;
    public static final int attrr5 = 6;
    public static final int attrr6 = 3;
    public static final int attrr7 = 5;
    public static final int attrr8 = 41;
    public static final int attrs = 7;
    public static final int attrs0 = 4;
    public static final int attrs1 = 27;
    public static final int attrs3 = 1;
    public static final int attrs4 = 6;
    public static final int attrs5 = 7;
    public static final int attrs6 = 4;
    public static final int attrs7 = 6;
    public static final int attrs8 = 42;
    public static final int attrt = 8;
    public static final int attrt0 = 5;
    public static final int attrt1 = 28;
    public static final int attrt3 = 2;
    public static final int attrt4 = 7;
    public static final int attrt5 = 8;
    public static final int attrt6 = 5;
    public static final int attrt7 = 7;
    public static final int attrt8 = 43;
    public static final int attru0 = 6;
    public static final int attru1 = 29;
    public static final int attru3 = 3;
    public static final int attru4 = 8;
    public static final int attru5 = 9;
    public static final int attru6 = 6;
    public static final int attru7 = 8;
    public static final int attru8 = 44;
    public static final int attrv0 = 7;
    public static final int attrv1 = 30;
    public static final int attrv3 = 4;
    public static final int attrv4 = 9;
    public static final int attrv5 = 10;
    public static final int attrv6 = 7;
    public static final int attrv7 = 9;
    public static final int attrv8 = 45;
    /**
     * attrw, attrx and attry hold 0, 1 and 2, the third time the no-digit names restart at 0, so
     * attrw, attrl and attrG share the value 0 and attry equals attrn and attrI.
     */
    public static final int attrw = 0;
    public static final int attrw0 = 8;
    public static final int attrw1 = 31;
    public static final int attrw3 = 5;
    public static final int attrw4 = 10;
    public static final int attrw5 = 11;
    public static final int attrw6 = 8;
    public static final int attrw7 = 10;
    public static final int attrw8 = 46;
    public static final int attrx = 1;
    public static final int attrx0 = 9;
    public static final int attrx1 = 32;
    public static final int attrx3 = 6;
    public static final int attrx5 = 12;
    public static final int attrx6 = 9;
    public static final int attrx7 = 12;
    public static final int attrx8 = 47;
    public static final int attry = 2;
    public static final int attry0 = 10;
    public static final int attry1 = 33;
    public static final int attry3 = 7;
    public static final int attry5 = 13;
    public static final int attry7 = 14;
    public static final int attry8 = 48;
    public static final int attrz0 = 11;
    public static final int attrz1 = 34;
    public static final int attrz3 = 8;
    public static final int attrz5 = 14;
    public static final int attrz8 = 49;

    /**
     * The int[] fields are not constant variables: the first read of any of them runs this class's
     * static initializer, which builds every array in declaration order. This one has 29 entries,
     * so positions 0 to 28 are valid and position 29 throws ArrayIndexOutOfBoundsException. Its
     * entries ascend strictly, as in every array here, which is the order Arrays.binarySearch
     * needs to give correct results.
     */
    public static final int[] styleablea = new int[]{
            2130968661,
            2130968669,
            2130968670,
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130968929,
            2130968971,
            2130968995,
            2130968996,
            2130969032,
            2130969163,
            2130969171,
            2130969179,
            2130969180,
            2130969184,
            2130969205,
            2130969229,
            2130969367,
            2130969503,
            2130969566,
            2130969576,
            2130969577,
            2130969745,
            2130969749,
            2130969893,
            2130969907
    };
    /**
     * final fixes only the reference, not the elements: every reader shares this one instance, so
     * a write to an element is seen by all of them. Its sole value, 16842931, also opens
     * styleabled3, styleabley2 and styleableC5, but each of those is a separate array object.
     */
    public static final int[] styleableb = new int[]{
            16842931
    };
    /**
     * The only entry, 16843071, is also the first entry of styleableN0 and occurs inside
     * styleablet2, styleableu2, styleableB7 and styleableb9 at differing positions; in styleableN0
     * it is at position 0, in styleableb9 at position 4.
     */
    public static final int[] styleablec = new int[]{
            16843071
    };
    /**
     * Zero length: a loop over it does nothing, Arrays.binarySearch returns -1 for any key
     * (insertion point 0), and reading position 0 throws ArrayIndexOutOfBoundsException.
     * styleablez is a second zero-length array, so the two are unequal under == but equal under
     * Arrays.equals.
     */
    public static final int[] styleabled = new int[0];
    /**
     * Five of these six entries also occur in styleablea; only 2130968838 does not. Shared values
     * sit at different positions, for example 2130969163 is at position 3 here but position 13 in
     * styleablea, so a position that is right for one array does not carry over to another.
     */
    public static final int[] styleablee = new int[]{
            2130968661,
            2130968669,
            2130968838,
            2130969163,
            2130969749,
            2130969907
    };
    public static final int[] styleablef = new int[]{
            2130969061,
            2130969213
    };
    /**
     * Eight entries, positions 0 to 7; 16842994, the smallest, comes first because the values
     * ascend, and the same value sits at position 1 of both styleableF6 and styleablei9.
     */
    public static final int[] styleableg = new int[]{
            16842994,
            2130968751,
            2130968754,
            2130969356,
            2130969357,
            2130969497,
            2130969669,
            2130969689
    };
    /**
     * Holds exactly the same six values in the same order as styleableA6. They remain two objects:
     * == between them is false, Arrays.equals is true, and a write into one leaves the other
     * unchanged.
     */
    public static final int[] styleableh = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * 16842960 is also the first entry of styleablez6, styleabled9 and styleablei9, and 16843161
     * is both the only entry of styleableB6 and the first entry of styleablej.
     */
    public static final int[] styleablei = new int[]{
            16842960,
            16843161
    };
    public static final int[] styleablej = new int[]{
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * Nine entries, three below 17 million and six above 2 billion; because of the ascending order
     * the three smaller values occupy positions 0 to 2. 2130969032 at position 3 also appears in
     * styleablea, styleablei0, styleableB2, styleableC2, styleableG2, styleableq3, styleablek5,
     * styleableC5, styleableR5 and styleablen6.
     */
    public static final int[] styleablek = new int[]{
            16842964,
            16843919,
            16844096,
            2130969032,
            2130969062,
            2130969345,
            2130969346,
            2130969347,
            2130969734
    };
    public static final int[] styleableu = new int[]{
            2130969725,
            2130969726,
            2130969730,
            2130969731
    };
    /**
     * Three consecutive values, so the entry at position p is 2130969340 + p; position 2 gives
     * 2130969342.
     */
    public static final int[] styleablev = new int[]{
            2130969340,
            2130969341,
            2130969342
    };
    public static final int[] styleablez = new int[0];
    public static final int[] styleableA = new int[]{
            16843033,
            2130969712,
            2130969890,
            2130969891
    };

    /**
     * styleableA and styleableB both have four entries, one small value followed by three large
     * ones; here the three large values are consecutive, 2130969883 to 2130969885, while in
     * styleableA they are not.
     */
    public static final int[] styleableB = new int[]{
            16843074,
            2130969883,
            2130969884,
            2130969885
    };
    /**
     * 16842804 opens this array and also styleableD, styleableR0, styleableK4, styleableR5,
     * styleableS5, styleableW8 and styleableb9, always at position 0 because it is the smallest
     * value in each of them.
     */
    public static final int[] styleableC = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * 22 entries, last position 21. Its final four values, 2130969136, 2130969145, 2130969796 and
     * 2130969852, are also the final four of styleablel7, at positions 18 to 21 here and 12 to 15
     * there.
     */
    public static final int[] styleableD = new int[]{
            16842804,
            2130968653,
            2130968654,
            2130968655,
            2130968656,
            2130968657,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969016,
            2130969017,
            2130969018,
            2130969019,
            2130969036,
            2130969098,
            2130969136,
            2130969145,
            2130969259,
            2130969349,
            2130969796,
            2130969852
    };
    /**
     * At 127 entries the longest array here, so its last valid position is 126. Only positions 0
     * and 1 hold values under 17 million; the other 125 are large values. A computed position past
     * 126 throws ArrayIndexOutOfBoundsException rather than wrapping around.
     */
    public static final int[] styleableE = new int[]{
            16842839,
            16842926,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968617,
            2130968622,
            2130968623,
            2130968624,
            2130968625,
            2130968651,
            2130968722,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968756,
            2130968757,
            2130968784,
            2130968795,
            2130968851,
            2130968853,
            2130968854,
            2130968856,
            2130968857,
            2130968858,
            2130968859,
            2130968884,
            2130968886,
            2130968908,
            2130968939,
            2130968992,
            2130968993,
            2130968994,
            2130969001,
            2130969006,
            2130969024,
            2130969025,
            2130969029,
            2130969030,
            2130969031,
            2130969179,
            2130969197,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969532,
            2130969533,
            2130969534,
            2130969565,
            2130969567,
            2130969586,
            2130969588,
            2130969589,
            2130969590,
            2130969634,
            2130969639,
            2130969640,
            2130969641,
            2130969699,
            2130969700,
            2130969760,
            2130969819,
            2130969821,
            2130969822,
            2130969823,
            2130969825,
            2130969826,
            2130969827,
            2130969828,
            2130969840,
            2130969841,
            2130969910,
            2130969911,
            2130969913,
            2130969914,
            2130969958,
            2130969973,
            2130969974,
            2130969975,
            2130969976,
            2130969977,
            2130969978,
            2130969979,
            2130969980,
            2130969981,
            2130969982
    };
    /**
     * 27 entries, all large values. From position 7 to 17 the values 2130968679 to 2130968689
     * follow without a break, so there the value at position p is 2130968672 + p; position 10, for
     * example, holds 2130968682.
     */
    public static final int[] styleableF = new int[]{
            2130968649,
            2130968663,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130969181,
            2130969182,
            2130969258,
            2130969425,
            2130969430,
            2130969511,
            2130969513,
            2130969956,
            2130969957
    };
    /**
     * Ten entries; 16843065 is the only value below 17 million and therefore sits at position 0.
     */
    public static final int[] styleableh0 = new int[]{
            16843065,
            2130969168,
            2130969206,
            2130969212,
            2130969440,
            2130969658,
            2130969660,
            2130969924,
            2130969927,
            2130969934
    };
    /**
     * 17 entries; 2130969080 to 2130969086 fill positions 3 to 9 consecutively. 2130969524,
     * 2130969526 and 2130969527, near the end, also appear in styleablen0 and styleableV2.
     */
    public static final int[] styleablei0 = new int[]{
            2130968621,
            2130968671,
            2130969032,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969172,
            2130969435,
            2130969502,
            2130969524,
            2130969526,
            2130969527,
            2130969600
    };
    public static final int[] styleablej0 = new int[]{
            16843072,
            2130968914,
            2130969223,
            2130969645,
            2130969653
    };
    /**
     * 24 entries. Its first five values equal the first five of styleablef6, so positions 0 to 4
     * read alike in both arrays, but from position 5 they differ: 2130968708 here against
     * 2130968942 there.
     */
    public static final int[] styleablen0 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968671,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130969154,
            2130969372,
            2130969373,
            2130969374,
            2130969524,
            2130969526,
            2130969527,
            2130969531,
            2130969645,
            2130969653,
            2130969657
    };
    public static final int[] styleableL0 = new int[]{
            2130968628
    };
    public static final int[] styleableM0 = new int[]{
            2130969585,
            2130969656
    };
    /**
     * 13 entries. 16843071 and 16843072 are at positions 0 and 1 here but at positions 4 and 5 in
     * styleableb9, and 16843072 is also the first value of styleablej0.
     */
    public static final int[] styleableN0 = new int[]{
            16843071,
            16843072,
            2130968760,
            2130968761,
            2130968762,
            2130968764,
            2130968765,
            2130968766,
            2130968930,
            2130968931,
            2130968933,
            2130968934,
            2130968936
    };
    /**
     * Eleven consecutive values, so the entry at position p is 2130968768 + p and position 10
     * holds 2130968778; inserting one value in the middle would break that arithmetic for every
     * later position.
     */
    public static final int[] styleableO0 = new int[]{
            2130968768,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130968776,
            2130968777,
            2130968778
    };
    public static final int[] styleableQ0 = new int[]{
            16843016,
            2130968781,
            2130968782,
            2130968783
    };
    /**
     * 42 entries, last position 41. Positions 0 to 6 hold the seven values under 17 million, the
     * run 2130968800 to 2130968806 occupies positions 14 to 20, and 2130969645 and 2130969653 sit
     * at positions 37 and 38.
     */
    public static final int[] styleableR0 = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968787,
            2130968788,
            2130968792,
            2130968793,
            2130968796,
            2130968797,
            2130968798,
            2130968800,
            2130968801,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130968811,
            2130968812,
            2130968813,
            2130968815,
            2130968831,
            2130968832,
            2130968833,
            2130968834,
            2130968835,
            2130968836,
            2130968837,
            2130969048,
            2130969169,
            2130969185,
            2130969189,
            2130969610,
            2130969645,
            2130969653,
            2130969666,
            2130969842,
            2130969857
    };
    /**
     * Seven entries; 2130969642 and 2130969691, two of its last three values, are also the last
     * two entries of styleableL3.
     */
    public static final int[] styleableG1 = new int[]{
            2130968786,
            2130968807,
            2130968808,
            2130968809,
            2130969642,
            2130969690,
            2130969691
    };
    public static final int[] styleableH1 = new int[]{
            2130969208,
            2130969210,
            2130969211
    };
    public static final int[] styleableI1 = new int[]{
            2130968827,
            2130968830
    };
    /**
     * 2130969403 at position 1 is also the only entry of styleableI5.
     */
    public static final int[] styleableL1 = new int[]{
            2130968828,
            2130969403,
            2130969643
    };
    /**
     * 24 entries; 2130969064 to 2130969071 fill positions 4 to 11 consecutively, so position 7
     * holds 2130969067.
     */
    public static final int[] styleableP1 = new int[]{
            2130968842,
            2130968843,
            2130968844,
            2130968937,
            2130969064,
            2130969065,
            2130969066,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969079,
            2130969147,
            2130969429,
            2130969623,
            2130969625,
            2130969735,
            2130969893,
            2130969895,
            2130969896,
            2130969903,
            2130969906,
            2130969909
    };
    public static final int[] styleableo2 = new int[]{
            2130969270,
            2130969271
    };
    /**
     * Five entries; 16844359 at position 2 is the largest value below 17 million in any array
     * here, and 16843173 at position 0 is also the first entry of styleableT2.
     */
    public static final int[] styleabler2 = new int[]{
            16843173,
            16843551,
            16844359,
            2130968629,
            2130969254
    };
    /**
     * Its first two values, 16843015 and 2130968748, are also the first two of styleablem4;
     * 2130968758 follows at position 2 here but at position 5 in styleablem4.
     */
    public static final int[] styleables2 = new int[]{
            16843015,
            2130968748,
            2130968758,
            2130968759
    };
    /**
     * 124 entries, last position 123; the comma after the final value is allowed in a Java array
     * initializer and adds no element. 2130969272 to 2130969317 run without a break from position
     * 55 to 100, so within that block a value 2130969272 + k sits at position 55 + k.
     */
    public static final int[] styleablet2 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968633,
            2130968636,
            2130968702,
            2130968703,
            2130968704,
            2130968780,
            2130968919,
            2130968920,
            2130969010,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969159,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969319,
            2130969320,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969333,
            2130969344,
            2130969491,
            2130969492,
            2130969540,
            2130969548,
            2130969558,
            2130969580,
            2130969581,
            2130969582,
            2130969937,
            2130969939,
            2130969941,
            2130969963,
    };
    /**
     * 115 entries, last position 114, again closed by a trailing comma that adds nothing. It
     * shares most large values with styleablet2, but it also holds 2130969263 and 2130969338,
     * which styleablet2 does not, so 2130969272 sits at position 57 here against 55 there.
     */
    public static final int[] styleableu2 = new int[]{
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968702,
            2130968703,
            2130968704,
            2130968780,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968916,
            2130968919,
            2130968920,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969159,
            2130969263,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969319,
            2130969320,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969333,
            2130969338,
            2130969344,
    };
    public static final int[] styleablev2 = new int[]{
            2130968922,
            2130969553
    };
    /**
     * 122 entries, last position 121, with a trailing comma. 2130969272 is at position 59, but the
     * run from it stops at 2130969289 and resumes at 2130969291, which is therefore at position
     * 77, not 78; 2130969313 is likewise absent, shifting later values again.
     */
    public static final int[] styleablew2 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968633,
            2130968636,
            2130968702,
            2130968703,
            2130968704,
            2130968780,
            2130968915,
            2130968919,
            2130968920,
            2130968990,
            2130969010,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969159,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969319,
            2130969320,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969333,
            2130969344,
            2130969491,
            2130969492,
            2130969540,
            2130969548,
            2130969558,
            2130969582,
            2130969939,
            2130969941,
    };
    public static final int[] styleablex2 = new int[]{
            2130969253,
            2130969733
    };
    public static final int[] styleabley2 = new int[]{
            16842931,
            2130969267,
            2130969268,
            2130969269,
            2130969318,
            2130969331,
            2130969332
    };
    /**
     * Eleven entries; 2130968965 to 2130968970 occupy positions 1 to 6 and 2130968972 to
     * 2130968974 positions 7 to 9, so 2130968971 is the one value skipped within that stretch.
     */
    public static final int[] styleablez2 = new int[]{
            2130968648,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968972,
            2130968973,
            2130968974,
            2130969437
    };

    public static final int[] styleableA2 = new int[]{
            2130968645,
            2130968646,
            2130968699,
            2130968850,
            2130969015,
            2130969153,
            2130969698,
            2130969864
    };

    public static final int[] styleableB2 = new int[]{
            2130969032
    };
    public static final int[] styleableC2 = new int[]{
            2130968841,
            2130969032,
            2130969072,
            2130969073,
            2130969169,
            2130969666,
            2130969679
    };
    public static final int[] styleableD2 = new int[]{
            2130968705,
            2130968706
    };
    public static final int[] styleableG2 = new int[]{
            16842766,
            2130968671,
            2130968672,
            2130968721,
            2130969032,
            2130969048,
            2130969087,
            2130969088,
            2130969169,
            2130969183,
            2130969427,
            2130969573,
            2130969610,
            2130969645,
            2130969653,
            2130969666,
            2130969950
    };
    /**
     * Its only value is the first entry of styleableD2, but the two arrays are separate objects of
     * lengths 1 and 2, so position 1 is valid in styleableD2 and throws here.
     */
    public static final int[] styleableH2 = new int[]{
            2130968705
    };
    public static final int[] styleableJ2 = new int[]{
            2130969240,
            2130969350
    };
    /**
     * Seven consecutive values: position p holds 2130969137 + p, so position 6 holds 2130969143.
     */
    public static final int[] styleableK2 = new int[]{
            2130969137,
            2130969138,
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143
    };
    public static final int[] styleableL2 = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969135,
            2130969144,
            2130969145,
            2130969146,
            2130969946
    };
    public static final int[] styleableM2 = new int[]{
            16843017,
            16843264,
            2130969149
    };
    /**
     * Three entries; styleableR2 holds the same values without 16842960, so 16842961 is at
     * position 2 here but at position 1 there, and a position taken from one of these arrays
     * cannot be reused on the other.
     */
    public static final int[] styleableQ2 = new int[]{
            16842755,
            16842960,
            16842961};
    public static final int[] styleableR2 = new int[]{
            16842755,
            16842961
    };
    /**
     * Twelve entries; 16844048 to 16844051 fill the last four positions, 8 to 11.
     */
    public static final int[] styleableS2 = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] styleableT2 = new int[]{
            16843173,
            16844052
    };
    /**
     * 14 entries, with the closing brace on the same line as the last value; that layout has no
     * effect on the array.
     */
    public static final int[] styleableU2 = new int[]{
            2130968631,
            2130968717,
            2130968741,
            2130968938,
            2130968960,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969522,
            2130969612,
            2130969613,
            2130969615,
            2130969966};
    /**
     * Eight entries; its first six repeat, in the same order, the values at positions 14 to 19 of
     * styleablen0.
     */
    public static final int[] styleableV2 = new int[]{
            2130969372,
            2130969373,
            2130969374,
            2130969524,
            2130969526,
            2130969527,
            2130969529,
            2130969531
    };
    /**
     * 19 entries, closed with a trailing comma. Positions 0 to 9 hold 16843551 to 16843560 one
     * apart, so position p in that stretch holds 16843551 + p.
     */
    public static final int[] styleableW2 = new int[]{
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968964,
            2130969150,
            2130969491,
            2130969493,
            2130969937,
            2130969939,
            2130969941,
    };
    /**
     * Its first 16 values match the first 16 of styleableZ2 exactly. After that the tails are
     * offset by one: 2130969968 sits at position 16 here and position 17 in styleableZ2,
     * styleableZ2 lacks 2130969972 and this array lacks 2130969967.
     */
    public static final int[] styleableX2 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968964,
            2130969150,
            2130969491,
            2130969493,
            2130969939,
            2130969941,
            2130969968,
            2130969969,
            2130969970,
            2130969971,
            2130969972
    };
    /**
     * Twelve entries; 2130969543 to 2130969546 fill positions 6 to 9 consecutively.
     */
    public static final int[] styleableY2 = new int[]{
            2130968964,
            2130969010,
            2130969150,
            2130969251,
            2130969493,
            2130969540,
            2130969543,
            2130969544,
            2130969545,
            2130969546,
            2130969692,
            2130969939
    };
    public static final int[] styleableZ2 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968964,
            2130969150,
            2130969491,
            2130969493,
            2130969939,
            2130969941,
            2130969967,
            2130969968,
            2130969969,
            2130969970,
            2130969971
    };
    /**
     * 13 entries; 2130969943 to 2130969945 occupy positions 7 to 9 and 2130969960 to 2130969962
     * the final positions 10 to 12.
     */
    public static final int[] styleablea3 = new int[]{
            2130969150,
            2130969493,
            2130969494,
            2130969495,
            2130969514,
            2130969516,
            2130969517,
            2130969943,
            2130969944,
            2130969945,
            2130969960,
            2130969961,
            2130969962
    };
    /**
     * 76 entries, last position 75. 2130969272 is at position 16 and the run climbs to 2130969305
     * at position 49, but 2130969306 is absent here, so 2130969307 follows at position 50 rather
     * than 51.
     */
    public static final int[] styleableb3 = new int[]{
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968702,
            2130968703,
            2130968704,
            2130968780,
            2130968919,
            2130968920,
            2130969159,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289,
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296,
            2130969297,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969319,
            2130969320,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969333,
            2130969344,
            2130969426,
            2130969432,
            2130969439,
            2130969443
    };

    /**
     * Nine entries; 16843046 to 16843048 fill positions 2 to 4.
     */
    public static final int[] styleablec3 = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968996,
            2130969004,
            2130969433,
            2130969664};
    public static final int[] styleabled3 = new int[]{
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] styleablee3 = new int[]{
            2130969204,
            2130969209,
            2130969933};
    public static final int[] styleablef3 = new int[]{
            16843436,
            16843437
    };
    /**
     * Five entries: 2130968664 to 2130968667 at positions 0 to 3, then 2130968671, a value that
     * also appears in styleablei0, styleablen0 and several other arrays here.
     */
    public static final int[] styleableg3 = new int[]{
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968671
    };
    /**
     * Six consecutive values, so position p holds 2130969375 + p and position 5 holds 2130969380.
     */
    public static final int[] styleableh3 = new int[]{
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380
    };
    public static final int[] styleablei3 = new int[]{
            16843296,
            16843916,
            2130969023,
            2130969685,
            2130969686,
            2130969687,
            2130969688
    };
    /**
     * 22 entries; positions 1 to 4 hold 16843191 to 16843194, the same four values that open
     * styleablea4 at positions 0 to 3.
     */
    public static final int[] styleableq3 = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968671,
            2130968672,
            2130968948,
            2130969032,
            2130969184,
            2130969186,
            2130969187,
            2130969188,
            2130969190,
            2130969191,
            2130969610,
            2130969645,
            2130969653,
            2130969737,
            2130969738,
            2130969908};
    public static final int[] styleableL3 = new int[]{
            16842766,
            2130968785,
            2130969642,
            2130969691};
    /**
     * Eleven entries; its last, 2130969989 at position 10, is the largest value in any array here.
     * That is 2,147,483,647 - 2,130,969,989 = 16,513,658 below Integer.MAX_VALUE, so every entry
     * fits in an int, and a decimal literal above Integer.MAX_VALUE would not compile.
     */
    public static final int[] styleableQ3 = new int[]{
            16843277,
            2130968671,
            2130968977,
            2130968978,
            2130968979,
            2130968980,
            2130969508,
            2130969587,
            2130969987,
            2130969988,
            2130969989
    };
    public static final int[] styleablea4 = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969221,
            2130969233,
            2130969234,
            2130969241,
            2130969242,
            2130969247
    };
    /**
     * 13 entries; 2130968789 to 2130968792 fill positions 3 to 6.
     */
    public static final int[] styleablel4 = new int[]{
            16843237,
            2130968763,
            2130968787,
            2130968789,
            2130968790,
            2130968791,
            2130968792,
            2130969610,
            2130969645,
            2130969653,
            2130969727,
            2130969737,
            2130969738
    };
    /**
     * Eleven entries; both values of styleablez4 appear here, 2130968758 at position 5 and
     * 2130969952 at position 10, and the latter is also the only entry of styleableE6.
     */
    public static final int[] styleablem4 = new int[]{
            16843015,
            2130968748,
            2130968750,
            2130968752,
            2130968753,
            2130968758,
            2130968779,
            2130968794,
            2130969050,
            2130969057,
            2130969952
    };
    public static final int[] styleablex4 = new int[]{
            2130969728,
            2130969729
    };
    public static final int[] styleabley4 = new int[]{
            2130968997,
            2130969002,
            2130969003,
            2130969005,
            2130969260
    };
    public static final int[] styleablez4 = new int[]{
            2130968758,
            2130969952
    };
    /**
     * Its two values, 2130969645 and 2130969653, recur side by side in many arrays here, for
     * example at positions 21 and 22 of styleablen0, 37 and 38 of styleableR0, and as the last two
     * of styleablej0.
     */
    public static final int[] styleableC4 = new int[]{
            2130969645,
            2130969653
    };
    /**
     * Seven entries: 2130969868 to 2130969871 at positions 0 to 3, then 2130969928 to 2130969930
     * at positions 4 to 6.
     */
    public static final int[] styleableF4 = new int[]{
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969928,
            2130969929,
            2130969930
    };
    public static final int[] styleableG4 = new int[]{
            16843958,
            16844159,
            2130969349
    };
    /**
     * Same as styleableG4 except at position 0, which holds 16842804 here and 16843958 there;
     * positions 1 and 2 match, so only position 0 tells the two apart.
     */
    public static final int[] styleableK4 = new int[]{
            16842804,
            16844159,
            2130969349};
    public static final int[] styleableO4 = new int[]{
            2130968671,
            2130968829,
            2130969252
    };
    public static final int[] styleableP4 = new int[]{
            2130969368,
            2130969370,
            2130969502,
            2130969746,
            2130969894
    };
    public static final int[] styleableV4 = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * 23 entries; positions 5 to 11 hold 16843230, 16843231 and then 16843233 to 16843237.
     */
    public static final int[] styleableW4 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968592,
            2130968612,
            2130968614,
            2130968630,
            2130968923,
            2130969190,
            2130969191,
            2130969512,
            2130969659,
            2130969916
    };
    /**
     * Nine entries; 16843052 to 16843057 fill positions 1 to 6.
     */
    public static final int[] styleableX4 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969572,
            2130969739
    };
    /**
     * Six consecutive values, so position p holds 2130969444 + p and position 5 holds 2130969449.
     */
    public static final int[] styleableY4 = new int[]{
            2130969444,
            2130969445,
            2130969446,
            2130969447,
            2130969448,
            2130969449
    };
    public static final int[] styleableZ4 = new int[]{
            2130968633,
            2130968636,
            2130969010,
            2130969490,
            2130969492,
            2130969540,
            2130969580,
            2130969581,
            2130969582,
            2130969939
    };
    public static final int[] styleablea5 = new int[]{
            2130969515,
            2130969518
    };
    public static final int[] styleableb5 = new int[]{
            2130968641,
            2130968961,
            2130969263,
            2130969451,
            2130969491,
            2130969667
    };
    public static final int[] styleablec5 = new int[]{
            2130968981,
            2130969264
    };
    public static final int[] styleabled5 = new int[]{
            2130969793,
            2130969794,
            2130969795
    };
    public static final int[] styleablee5 = new int[]{
            16843093,
            16843097,
            16843173,
            2130969371,
            2130969645
    };
    /**
     * 16 entries; 2130969244 to 2130969247 fill positions 10 to 13.
     */
    public static final int[] styleablek5 = new int[]{
            2130968615,
            2130968671,
            2130969032,
            2130969219,
            2130969220,
            2130969225,
            2130969226,
            2130969230,
            2130969231,
            2130969232,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969257,
            2130969434
    };
    public static final int[] styleableB5 = new int[]{
            2130969162,
            2130969228,
            2130969436,
            2130969524,
            2130969529,
            2130969531,
            2130969645,
            2130969653
    };
    /**
     * 36 entries, last position 35; 2130969232 to 2130969239 run consecutively at positions 16 to
     * 23.
     */
    public static final int[] styleableC5 = new int[]{
            16842931,
            16842964,
            16842973,
            16843039,
            2130968725,
            2130969002,
            2130969003,
            2130969021,
            2130969032,
            2130969162,
            2130969220,
            2130969222,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969243,
            2130969245,
            2130969247,
            2130969248,
            2130969434,
            2130969645,
            2130969653,
            2130969740,
            2130969741,
            2130969742,
            2130969743,
            2130969918
    };
    public static final int[] styleableD5 = new int[]{
            2130968826,
            2130969791
    };
    /**
     * 19 entries; 2130969707 to 2130969711 occupy positions 11 to 15, and 2130969919 to 2130969921
     * close the array at 16 to 18.
     */
    public static final int[] styleableE5 = new int[]{
            2130968650,
            2130969007,
            2130969008,
            2130969009,
            2130969348,
            2130969422,
            2130969431,
            2130969496,
            2130969506,
            2130969520,
            2130969611,
            2130969707,
            2130969708,
            2130969709,
            2130969710,
            2130969711,
            2130969919,
            2130969920,
            2130969921
    };
    public static final int[] styleableF5 = new int[]{
            16843126,
            16843465,
            2130969521
    };
    public static final int[] styleableG5 = new int[]{
            2130969724
    };
    public static final int[] styleableH5 = new int[]{
            16842972,
            16843551,
            2130969306,
            2130969491,
            2130969963
    };
    public static final int[] styleableI5 = new int[]{
            2130969403
    };
    public static final int[] styleableK5 = new int[]{
            2130969441,
            2130969955
    };
    public static final int[] styleableL5 = new int[]{
            2130969523,
            2130969530
    };
    /**
     * Twelve entries; 2130969089 to 2130969093 fill positions 3 to 7.
     */
    public static final int[] styleableM5 = new int[]{
            16842948,
            16842987,
            16842993,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969265,
            2130969607,
            2130969697,
            2130969713
    };
    public static final int[] styleableO5 = new int[]{
            2130969214
    };
    public static final int[] styleableP5 = new int[]{
            2130968712
    };
    public static final int[] styleableR5 = new int[]{
            16842804,
            16843087,
            16843088,
            2130968671,
            2130968982,
            2130968985,
            2130969032,
            2130969148,
            2130969170,
            2130969502,
            2130969737,
            2130969738,
            2130969892
    };
    /**
     * 29 entries; 2130969631 to 2130969633 fill positions 22 to 24.
     */
    public static final int[] styleableS5 = new int[]{
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968634,
            2130968635,
            2130968652,
            2130968660,
            2130968671,
            2130968831,
            2130968913,
            2130968984,
            2130969155,
            2130969162,
            2130969170,
            2130969192,
            2130969262,
            2130969583,
            2130969584,
            2130969631,
            2130969632,
            2130969633,
            2130969744,
            2130969755,
            2130969951,
            2130969964
    };
    /**
     * Ten entries: 2130968943 to 2130968947 at positions 0 to 4, then 2130968949 to 2130968953 at
     * 5 to 9, so from position 5 on the value is 2130968944 + p.
     */
    public static final int[] styleableT5 = new int[]{
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968949,
            2130968950,
            2130968951,
            2130968952,
            2130968953
    };
    /**
     * Eleven entries; 2130968930 to 2130968936 fill positions 0 to 6, and five of them,
     * 2130968930, 2130968931, 2130968933, 2130968934 and 2130968936, also appear in styleableN0.
     */
    public static final int[] styleablee6 = new int[]{
            2130968930,
            2130968931,
            2130968932,
            2130968933,
            2130968934,
            2130968935,
            2130968936,
            2130969645,
            2130969653,
            2130969737,
            2130969738
    };
    public static final int[] styleablef6 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968671,
            2130968707,
            2130968942,
            2130969645,
            2130969653
    };
    /**
     * 30 entries, last position 29; 2130969924 to 2130969926 fill positions 24 to 26 and
     * 2130969931 to 2130969933 positions 27 to 29.
     */
    public static final int[] styleablel6 = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969160,
            2130969161,
            2130969255,
            2130969256,
            2130969442,
            2130969865,
            2130969866,
            2130969867,
            2130969872,
            2130969873,
            2130969874,
            2130969878,
            2130969879,
            2130969880,
            2130969881,
            2130969882,
            2130969886,
            2130969887,
            2130969888,
            2130969924,
            2130969925,
            2130969926,
            2130969931,
            2130969932,
            2130969933
    };
    public static final int[] styleablem6 = new int[]{
            2130969694,
            2130969695,
            2130969696
    };
    public static final int[] styleablen6 = new int[]{
            16843039,
            2130968613,
            2130968638,
            2130968668,
            2130968671,
            2130968672,
            2130969032,
            2130969423,
            2130969645,
            2130969653
    };
    public static final int[] styleabley6 = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969566
    };
    public static final int[] styleablez6 = new int[]{
            16842960,
            2130968921
    };
    /**
     * Same six values as styleableh in the same order; both are filled from their own literal
     * lists, so they stay equal only while both lists are edited together.
     */
    public static final int[] styleableA6 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    public static final int[] styleableB6 = new int[]{
            16843161
    };
    public static final int[] styleableC6 = new int[]{
            2130968986
    };
    /**
     * 14 entries; 2130969875 to 2130969877 fill positions 8 to 10.
     */
    public static final int[] styleableD6 = new int[]{
            16843044,
            16843045,
            16843074,
            2130969668,
            2130969706,
            2130969758,
            2130969759,
            2130969761,
            2130969875,
            2130969876,
            2130969877,
            2130969923,
            2130969935,
            2130969936
    };
    public static final int[] styleableE6 = new int[]{
            2130969952
    };
    public static final int[] styleableF6 = new int[]{
            16842754,
            16842994,
            16843087
    };
    /**
     * 27 entries: 2130969762 to 2130969783 fill positions 0 to 21 without a break, so there
     * position p holds 2130969762 + p; positions 22 to 26 hold 2130969785, 2130969786, 2130969788,
     * 2130969789 and 2130969790.
     */
    public static final int[] styleableJ6 = new int[]{
            2130969762,
            2130969763,
            2130969764,
            2130969765,
            2130969766,
            2130969767,
            2130969768,
            2130969769,
            2130969770,
            2130969771,
            2130969772,
            2130969773,
            2130969774,
            2130969775,
            2130969776,
            2130969777,
            2130969778,
            2130969779,
            2130969780,
            2130969781,
            2130969782,
            2130969783,
            2130969785,
            2130969786,
            2130969788,
            2130969789,
            2130969790
    };
    /**
     * 16 entries; positions 0 to 3 hold 16842901 to 16842904 and positions 6 to 9 hold 16843105 to
     * 16843108.
     */
    public static final int[] styleablel7 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969136,
            2130969145,
            2130969796,
            2130969852
    };
    public static final int[] styleablez7 = new int[]{
            2130969847
    };
    /**
     * 74 entries, last position 73, the shortest array here that a position of 73 can index.
     * 2130968730 to 2130968740 fill positions 7 to 17 in a row.
     */
    public static final int[] styleableB7 = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968738,
            2130968739,
            2130968740,
            2130968954,
            2130968955,
            2130968956,
            2130968957,
            2130968958,
            2130968959,
            2130968962,
            2130968963,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969045,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969058,
            2130969059,
            2130969063,
            2130969164,
            2130969165,
            2130969166,
            2130969167,
            2130969175,
            2130969176,
            2130969177,
            2130969178,
            2130969535,
            2130969536,
            2130969537,
            2130969538,
            2130969539,
            2130969550,
            2130969551,
            2130969552,
            2130969569,
            2130969570,
            2130969571,
            2130969645,
            2130969653,
            2130969717,
            2130969718,
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969752,
            2130969753,
            2130969754
    };
    public static final int[] styleableW8 = new int[]{
            16842804,
            2130969046,
            2130969047
    };
    /**
     * 30 entries; 2130968924 to 2130968929 fill positions 5 to 10, the same six consecutive values
     * found at positions 3 to 8 of styleablea.
     */
    public static final int[] styleablea9 = new int[]{
            16842927,
            16843072,
            2130968749,
            2130968839,
            2130968840,
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130968929,
            2130969367,
            2130969369,
            2130969424,
            2130969434,
            2130969500,
            2130969501,
            2130969566,
            2130969745,
            2130969747,
            2130969748,
            2130969893,
            2130969897,
            2130969898,
            2130969899,
            2130969900,
            2130969901,
            2130969902,
            2130969904,
            2130969905
    };

    public static final int[] styleableb9 = new int[]{
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968671,
            2130969665};
    /**
     * Twelve entries; 16843552 to 16843560 fill positions 0 to 8, the same run that styleableW2
     * holds at positions 1 to 9.
     */
    public static final int[] styleablec9 = new int[]{
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969937
    };
    public static final int[] styleabled9 = new int[]{
            16842960,
            2130968658,
            2130968917,
            2130968918,
            2130969027,
            2130969264,
            2130969488,
            2130969540,
            2130969714,
            2130969938,
            2130969940
    };
    public static final int[] styleablee9 = new int[]{
            2130968921,
            2130969596,
            2130969597,
            2130969598,
            2130969599
    };
    /**
     * 16842752 at position 0 is the smallest value in any array here; 2130969525 and 2130969528
     * follow at positions 2 and 3.
     */
    public static final int[] styleablef9 = new int[]{
            16842752,
            16842970,
            2130969525,
            2130969528,
            2130969862
    };
    public static final int[] styleableg9 = new int[]{
            16842964,
            2130968671,
            2130968672
    };
    public static final int[] styleableh9 = new int[]{
            16842948
    };
    /**
     * Fields initialize in textual order, so this is the last array the static initializer builds;
     * 16842994 and 16842995 are consecutive at positions 1 and 2.
     */
    public static final int[] styleablei9 = new int[]{
            16842960,
            16842994,
            16842995
    };
}
