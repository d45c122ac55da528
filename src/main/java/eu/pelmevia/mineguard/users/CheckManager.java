/*
 * Builds one instance of each cheat check when constructed. Each instance is kept both in its own
 * public field, for direct access, and in the checks list, in the order addChecks creates them.
 */
package eu.pelmevia.mineguard.users;

import eu.pelmevia.mineguard.checks.Check;
import eu.pelmevia.mineguard.checks.airstuck.Airstuck_v1;
import eu.pelmevia.mineguard.checks.distance.Reach_v1;
import eu.pelmevia.mineguard.checks.fly.Fly_v1;
import eu.pelmevia.mineguard.checks.fly.Fly_v2;
import eu.pelmevia.mineguard.checks.glide.Glide_v1;
import eu.pelmevia.mineguard.checks.nofall.NoFall_v1;
import eu.pelmevia.mineguard.checks.speed.Speed_v1;

import java.util.ArrayList;
import java.util.List;

public class CheckManager {
    /**
     * Holds checks in registration order; duplicates are not filtered.
     */
    public List<Check> checks = new ArrayList<Check>();

	public Airstuck_v1 airstuck_v1;
	public Fly_v1 fly_v1;
	public Fly_v2 fly_v2;
	public Glide_v1 glide_v1;
	public NoFall_v1 noFall_v1;
	public Speed_v1 speed_v1;
	public Reach_v1 reach_v1;

	public CheckManager(){
		this.addChecks();
	}
	
	/**
	 * Calling this again replaces the named fields but appends a second set of instances to
	 * checks.
	 */
	public void addChecks(){
		airstuck_v1 = new Airstuck_v1();
		this.addCheck(airstuck_v1);
		fly_v1 = new Fly_v1();
		this.addCheck(fly_v1);
		fly_v2 = new Fly_v2();
		this.addCheck(fly_v2);
		glide_v1 = new Glide_v1();
		this.addCheck(glide_v1);
		noFall_v1 = new NoFall_v1();
		this.addCheck(noFall_v1);
		speed_v1 = new Speed_v1();
		this.addCheck(speed_v1);
		reach_v1 = new Reach_v1();
		this.addCheck(reach_v1);
	}


    public void addCheck(Check check) {
        this.checks.add(check);
    }
}
