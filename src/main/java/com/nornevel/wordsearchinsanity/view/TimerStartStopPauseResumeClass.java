/*
 * Accumulates milliseconds only when getElapsedTime is called; stop and pause both freeze the
 * total, and are cleared by startTime, which also zeroes it, and resumeTime.
 */
package com.nornevel.wordsearchinsanity.view;

public class TimerStartStopPauseResumeClass
{
    public long previousTime = 0;
    public long nextTime = 0;
    public long elapsedTime = 0;
    boolean stop = false;
    boolean pause = false;

    public TimerStartStopPauseResumeClass()
    {
        previousTime = System.currentTimeMillis();
        stop = false;
        pause = false;
    }
    public long getElapsedTime()
    {
        if(false == stop)
        {
            if(false == pause)
            {
                nextTime = System.currentTimeMillis()+1;
                elapsedTime = elapsedTime + (nextTime-previousTime);
                previousTime = nextTime;
                return elapsedTime;
            }
            else
            {
                return elapsedTime;
            }
        }
        else
        {
            return elapsedTime;
        }
    }

    public void startTime()
    {
        elapsedTime = 0;
        previousTime = System.currentTimeMillis();
        // pause is untouched, so a paused timer stays at zero until resumeTime.
        stop = false;
    }

    public void stopTime()
    {
        // Time since the last getElapsedTime call is lost, as with pauseTime.
        stop = true;
    }

    public void resumeTime()
    {
        // Measuring from now leaves out the paused interval.
        previousTime = System.currentTimeMillis();
        pause = false;
    }

    public void pauseTime()
    {
        pause = true;
    }
}
