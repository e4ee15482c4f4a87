/*
 * Sums wall-clock milliseconds since construction across getElapsedTime calls.
 */
package com.nornevel.wordsearchinsanity.view;

public class TimerClass
{
    public long previousTime = 0;
    public long nextTime = 0;
    public long elapsedTime = 0;

    TimerClass()
    {
        previousTime = System.currentTimeMillis();
    }
    public long getElapsedTime()
    {
        // The +1 counts once overall: built at 1000 and read at 1005 then 1009 gives 6, then 10.
        nextTime = System.currentTimeMillis()+1;
        elapsedTime = elapsedTime + (nextTime-previousTime);
        previousTime = nextTime;
        return elapsedTime;
    }
}
